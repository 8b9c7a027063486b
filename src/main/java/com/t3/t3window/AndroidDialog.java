/*
 * showDialog builds the Dialog; an id of -1 means not yet numbered.
 */
package com.t3.t3window;

import android.app.Dialog;

/**
 * A dialog that MainGame.addAndroidDialog numbers and MainGame.onCreateDialog builds.
 */
public abstract class AndroidDialog {

	public int id = -1;

	public abstract Dialog showDialog();
}
