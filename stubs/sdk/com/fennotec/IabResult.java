// Stand-in for the in-app billing helper's result.
package com.fennotec;

public class IabResult {

	final boolean success;

	public IabResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailure() {
		return !success;
	}
}
