/*
 * Checks that startup fails for a null path, that after cleanup handle setup and IP lookups fail
 * while the version still answers, and that a new startup gives the same address its old handle
 * back.
 */
package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class SdkLifecycleTest {

	@Test
	public void startupServesCallsUntilCleanup() {
		assertEquals(-1, AlprSDK_Startup(null));
		assertEquals(0, AlprSDK_Startup("/opt/alprsdk/"));
		assertTrue(AlprSDK_GetVersion().length() > 0);
		int handle = AlprSDK_GetHandleIDByIP("10.0.1.1");
		assertEquals(0, AlprSDK_InitHandle(handle));

		assertEquals(0, AlprSDK_Cleanup());
		assertEquals(-1, AlprSDK_InitHandle(handle));
		assertEquals(-1, AlprSDK_GetHandleIDByIP("10.0.1.1"));
		assertTrue(AlprSDK_GetVersion().length() > 0);

		assertEquals(0, AlprSDK_Startup("/opt/alprsdk/"));
		assertEquals(handle, AlprSDK_GetHandleIDByIP("10.0.1.1"));
		assertEquals(0, AlprSDK_InitHandle(handle));
		assertEquals(0, AlprSDK_UnInitHandle(handle));
	}
}
