package com.t3.t3opengl;

/**
 * The text manager that MainGame creates with the GL surface; the game draws no text through it.
 */
public class TextMgr {
}
