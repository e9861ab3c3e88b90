package com.zalvorix.app.free.cartooncamera;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
