package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConnectionTest {
	private final List<String> events = new ArrayList<String>();
	private final DEVINFO dev = ConnectedDevice.devInfo("10.0.2.1", 80);
	private int handle;

	@Before
	public void init() {
		assertEquals(0, AlprSDK_Startup("."));
		handle = AlprSDK_GetHandleIDByIP("10.0.2.1");
		assertEquals(0, AlprSDK_InitHandle(handle));
		AlprSDK_SetDevConnStatusCallBack(handle,
				new DevConnStatusCallback((id, status) -> events.add("conn " + id + " " + status)));
	}

	@After
	public void free() {
		AlprSDK_UnInitHandle(handle);
	}

	@Test
	public void connectionHeartbeatAndDisconnectReachTheListeners() {
		assertEquals(handle, AlprSDK_GetHandleIDByIP("10.0.2.1"));
		// A timeout of 0 is accepted, while -1 is expected to fail in the test below.
		assertEquals(0, AlprSDK_SetConnectTimeout(handle, 0));
		AlprSDK_CreateNetworkEventCB(handle, new NetWorkEventCallback(() -> events.add("network")) {});
		AlprSDK_CreateDevStatusCallback(handle,
				new DevStatusCallback(status -> events.add("heartbeat " + status.heartBeatStatus)));

		// Connect reports status 1, the two heartbeats report heartBeatStatus 0 and 1, disconnect
		// reports 0 and then a network event, and a heartbeat after disconnect fails.
		assertEquals(0, AlprSDK_ConnectDev(handle, dev, 1));
		assertEquals(0, AlprSDK_SendHeartBeat(handle));
		assertEquals(0, AlprSDK_SendHeartBeat(handle));
		assertEquals(0, AlprSDK_DisConnectDev(handle));
		assertEquals(-1, AlprSDK_SendHeartBeat(handle));
		assertEquals(Arrays.asList("conn " + handle + " 1", "heartbeat 0", "heartbeat 1",
				"conn " + handle + " 0", "network"), events);

		events.clear();
		// With the status listener cleared, reconnecting adds no conn entry, and only the
		// heartbeat listener is still heard.
		assertEquals(0, AlprSDK_ClearDevConnStatusCallBack(handle));
		assertEquals(0, AlprSDK_ConnectDev(handle, dev, 2));
		assertEquals(0, AlprSDK_SendHeartBeat(handle));
		assertEquals(Arrays.asList("heartbeat 2"), events);
	}

	@Test
	public void connectionTypeZeroFailsAndLeavesTheDeviceUnconnected() {
		// Connection type 0 is rejected, no listener fires, and the handle still cannot send
		// heartbeats.
		assertEquals(-1, AlprSDK_ConnectDev(handle, dev, 0));
		assertEquals(-1, AlprSDK_SendHeartBeat(handle));
		assertEquals(-1, AlprSDK_SetConnectTimeout(handle, -1));
		assertTrue(events.isEmpty());
	}
}
