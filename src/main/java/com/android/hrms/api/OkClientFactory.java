/*
 * Builds an OkHttp client with a disk cache in an "http" folder under the app's cache directory
 * and five-minute connect and read timeouts.
 */
package com.android.hrms.api;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/*
 * Builds the OkHttp client used for API calls.
 * */
public class OkClientFactory {

	private OkClientFactory() {}

	/**
	 * 50 × 1024 × 1024 = 52,428,800 bytes, the size limit for that cache.
	 */
	private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

	public static OkHttpClient provideOkHttpClient(Application app) {
		File cacheLocation = new File(app.getCacheDir(), "http");
		Cache cache = new Cache(cacheLocation, DISK_CACHE_SIZE);
		OkHttpClient.Builder b = new OkHttpClient.Builder().cache(cache);
		b.connectTimeout(5, TimeUnit.MINUTES)
				.readTimeout(5, TimeUnit.MINUTES);
		return b.build();
	}
}
