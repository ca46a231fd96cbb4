package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeviceControlTest extends ConnectedDevice {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final List<String> heard = new ArrayList<String>();

	public DeviceControlTest() {
		super("10.0.6.1");
	}

	@Test
	public void openGateTellsTheStatusListener() {
		AlprSDK_CreateDevStatusCallback(handle, new DevStatusCallback(
				status -> heard.add(status.gateSwitchStatus + " " + status.gateRunStatus)));
		// Opening the gate is expected to report gate switch status 1 and gate run status 2 to the
		// status listener.
		assertEquals(0, AlprSDK_OpenGate(handle));
		assertEquals(Arrays.asList("1 2"), heard);
		// Aux output 1 accepts a time of 4294967295, while -1 fails in the range test below.
		assertEquals(0, AlprSDK_OpenAuxOut(handle, 1, 4294967295L));
	}

	@Test
	public void screenVoiceAndTransferTakeTheirText() {
		// Screen type and colour go in as enum ordinals, each text comes with its length, and an
		// empty text goes with length 0.
		assertEquals(0, AlprSDK_Trans2Screen(handle, ScreenType.DOUBLE_COLOR_FOUR_LINES_SCREEN.ordinal(),
				ScreenShowColor.SCREEN_COLOR_GREEN.ordinal(), "京A12345", 7, "欢迎光临", 2, "", 0, "Gate 1"));
		DScreenDLine line = new DScreenDLine();
		line.firstLinedef = "Welcome";
		assertEquals(0, AlprSDK_SetDColorDLineSCNParam(handle, line));
		assertEquals(0, AlprSDK_Trans2Voice(handle, 0, "欢迎光临".toCharArray(), 4));
		// The length must match the data, so 4 characters with length 5 fail.
		assertEquals(0, AlprSDK_CommTransparentTransfer(handle, "OPEN".toCharArray(), 4));
		assertEquals(-1, AlprSDK_CommTransparentTransfer(handle, "OPEN".toCharArray(), 5));
		// A fresh RS485_DATA prints zero length and a null buffer at the end of its text.
		assertTrue(new RS485_DATA().toString().endsWith(",dataLen:0,dataBuf:null}"));
	}

	@Test
	public void factoryResetDropsSettingsAndKeepsTheConnection() {
		GATE_CONFIG gate = new GATE_CONFIG();
		gate.workMode = 2;
		// Gate work mode 2 and device data are set first so the reset has something to drop.
		assertEquals(0, AlprSDK_SetGateCfg(handle, gate));
		assertEquals(0, AlprSDK_SetDeviceData(handle, 0, "data", 500));
		assertEquals(0, AlprSDK_ResetFactory(handle, 1));
		GATE_CONFIG got = new GATE_CONFIG();
		assertEquals(0, AlprSDK_GetGateCfg(handle, got));
		// After the reset the gate config equals a fresh one and the data count is 0, yet calls
		// still succeed, so the connection survives.
		assertEquals(new GATE_CONFIG(), got);
		Integer count = new Integer(-1);
		assertEquals(0, AlprSDK_GetDeviceDataCount(handle, 0, 0, count));
		assertEquals(0, count.intValue());
	}

	@Test
	public void rebootReconnectsOnlyWithP2PReconnectOn() {
		// Each connection status change is recorded as its number.
		AlprSDK_SetDevConnStatusCallBack(handle, new DevConnStatusCallback((id, status) -> heard.add("" + status)));
		assertEquals(0, AlprSDK_EnableP2PReconnect(handle));
		// With P2P reconnect on, reboot reports 0 then 1 and the gate still opens; with it off,
		// reboot reports only 0 and the gate call fails.
		assertEquals(0, AlprSDK_RebootDevice(handle));
		assertEquals(0, AlprSDK_OpenGate(handle));
		assertEquals(0, AlprSDK_DisableP2PReconnect(handle));
		assertEquals(0, AlprSDK_RebootDevice(handle));
		assertEquals(-1, AlprSDK_OpenGate(handle));
		assertEquals(Arrays.asList("0", "1", "0"), heard);
	}

	@Test
	public void thresholdAndSdCardReadTheFramesFolder() throws Exception {
		// M.jpg holds the bytes 10, 20 and 30, and the threshold read after detection starts is
		// expected to be 20.
		Files.write(folder.newFile("M.jpg").toPath(), new byte[] { 10, 20, 30 });
		System.setProperty("alprsdk.frames", folder.getRoot().getPath());
		try {
			// The threshold reads -1 until detection starts.
			assertEquals(-1, AlprSDK_GetMDThreshold(handle));
			assertEquals(0, AlprSDK_StartMDThrDetect(handle));
			assertEquals(20, AlprSDK_GetMDThreshold(handle));
			SDCardCapacity card = new SDCardCapacity();
			// Operation 0 fills in a capacity whose free size is no larger than the total, and
			// operation 1 fails.
			assertEquals(0, AlprSDK_OperateSDCard(handle, 0, card));
			assertTrue(card.totalSize > 0 && card.freeSize <= card.totalSize);
			assertEquals(-1, AlprSDK_OperateSDCard(handle, 1, card));
		} finally {
			System.clearProperty("alprsdk.frames");
		}
	}

	@Test
	public void searchFindsEveryBoundDeviceAndTheLensMoves() {
		// A second handle is bound and connected on port 8080 so the search finds two devices;
		// finally frees it even if an assertion fails.
		int other = AlprSDK_GetHandleIDByIP("10.0.6.2");
		try {
			assertEquals(0, AlprSDK_InitHandle(other));
			assertEquals(0, AlprSDK_ConnectDev(other, devInfo("10.0.6.2", 8080), 1));
			// The search returns the device count and calls back once per device in the order they
			// were bound, with findCount running from 1.
			int found = AlprSDK_SearchAllCameras(handle, new DevFindCallback() {
				public void CALLBACK() {
					heard.add(findCount + " " + ip + ":" + portWeb);
				}
			});
			assertEquals(2, found);
			assertEquals(Arrays.asList("1 10.0.6.1:80", "2 10.0.6.2:8080"), heard);
		} finally {
			AlprSDK_UnInitHandle(other);
		}
		ZoomCtlPara zoom = new ZoomCtlPara();
		zoom.cmd = 2;
		zoom.stepSpeed = 50;
		// Zoom command 2 and focus command 3, at step speeds inside 0-100, succeed.
		assertEquals(0, AlprSDK_ControlZoom(handle, zoom, 1));
		FocusCtlPara focus = new FocusCtlPara();
		focus.cmd = 3;
		focus.stepSpeed = 100;
		assertEquals(0, AlprSDK_ControlFocus(handle, focus, 1));
	}

	@Test
	public void outOfRangeScreenZoomAndAuxTimeFail() {
		// Screen type 3, zoom command 4 and a negative aux time are out of range and fail.
		assertEquals(-1, AlprSDK_Trans2Screen(handle, 3, 0, "a", 1, "b", 1, "c", 1, "d"));
		ZoomCtlPara zoom = new ZoomCtlPara();
		zoom.cmd = 4;
		assertEquals(-1, AlprSDK_ControlZoom(handle, zoom, 1));
		assertEquals(-1, AlprSDK_OpenAuxOut(handle, 1, -1L));
	}
}
