package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;

/**
 * Test helper: before each test, a device connected on a handle of the test class's own, bound to
 * the address the class names; the handle is freed after each test.
 */
public abstract class ConnectedDevice {
	private final String address;
	protected DEVINFO dev;
	protected int handle;

	protected ConnectedDevice(String address) {
		this.address = address;
	}

	static DEVINFO devInfo(String address, int port) {
		DEVINFO dev = new DEVINFO();
		dev.ipAddr = address;
		dev.u16port = (short) port;
		dev.userName = "admin";
		return dev;
	}

	@Before
	public void connect() {
		assertEquals(0, AlprSDK_Startup("."));
		handle = AlprSDK_GetHandleIDByIP(address);
		dev = devInfo(address, 80);
		assertEquals(0, AlprSDK_InitHandle(handle));
		assertEquals(0, AlprSDK_ConnectDev(handle, dev, 1));
	}

	@After
	public void free() {
		AlprSDK_UnInitHandle(handle);
	}
}
