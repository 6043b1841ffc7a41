/*
 * Stand-in for libmegjb, the native library of China Mobile's billing SDK, which can't be had here.
 * It is empty: CmgameApplication only loads it.
 */
