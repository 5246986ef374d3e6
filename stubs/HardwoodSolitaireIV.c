/*
 * Stand-in for the game's native engine, which is not part of this project. No Java code calls a
 * native method, so it holds no function: it only lets System.loadLibrary succeed.
 */
