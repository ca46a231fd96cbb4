package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.*;

import java.util.function.BiFunction;

import org.junit.Test;

public class DeviceSettingsTest extends ConnectedDevice {

	public DeviceSettingsTest() {
		super("10.0.3.1");
	}

	/** Sets value, gets it back into fresh, and compares the two with the block's own equals. */
	private <T> void assertComesBack(BiFunction<Integer, T, Integer> set, BiFunction<Integer, T, Integer> get,
			T value, T fresh) {
		// The cast unboxes the result so the numeric assertEquals overload is chosen.
		assertEquals(0, (int) set.apply(handle, value));
		assertEquals(0, (int) get.apply(handle, fresh));
		assertEquals(value, fresh);
	}

	/**
	 * Builds points from flat x,y pairs, e.g. points(0,0,100,0,100,50) gives three points; integer
	 * division drops an odd last value.
	 */
	private static XPoint[] points(int... xy) {
		XPoint[] points = new XPoint[xy.length / 2];
		for (int i = 0; i < points.length; i++) {
			points[i] = new XPoint();
			points[i].x = xy[2 * i];
			points[i].y = xy[2 * i + 1];
		}
		return points;
	}

	@Test
	public void recognitionSettingsComeBackWithTheCountryCode() {
		ALPR_CONFIG alpr = new ALPR_CONFIG();
		alpr.installDistID = 3;
		alpr.maxRecogCount = 7;
		alpr.fRecogThreshold = 0.75f;
		// The country code is set by its own call, yet the read-back block is expected to carry
		// it, so the expected block gets 86 before the comparison.
		assertEquals(0, AlprSDK_SetAlprCfg(handle, alpr));
		assertEquals(0, AlprSDK_SetCountryCode(handle, 86));
		ALPR_CONFIG gotAlpr = new ALPR_CONFIG();
		assertEquals(0, AlprSDK_GetAlprCfg(handle, gotAlpr));
		alpr.countryCode = 86;
		assertEquals(alpr, gotAlpr);

		APP_ALPR_CONFIG app = new APP_ALPR_CONFIG();
		app.bAntifakePlate = 1;
		assertComesBack(AlprSDK::AlprSDK_SetAppAlprCfg, AlprSDK::AlprSDK_GetAppAlprCfg, app, new APP_ALPR_CONFIG());

		NAlprCfg n = new NAlprCfg();
		n.region = 4;
		n.country = new int[] { 1, 2, 3 };
		assertEquals(0, AlprSDK_SetNAlprCfg(handle, n));
		// Changing the array after the set must not reach the device; it is restored before the
		// full comparison.
		n.country[0] = 9;
		NAlprCfg gotN = new NAlprCfg();
		assertEquals(0, AlprSDK_GetNAlprCfg(handle, gotN));
		assertArrayEquals(new int[] { 1, 2, 3 }, gotN.country);
		n.country[0] = 1;
		assertEquals(n, gotN);
	}

	@Test
	public void detectionAreasComeBackAndNullDropsTheRoi() {
		XRect roi = new XRect();
		roi.left = 10;
		roi.right = 200;
		roi.top = 20;
		roi.bottom = 100;
		assertComesBack(AlprSDK::AlprSDK_SetRoi, AlprSDK::AlprSDK_GetRoi, roi, new XRect());
		// A null ROI clears it, so the read-back equals a fresh XRect.
		assertEquals(0, AlprSDK_SetRoi(handle, null));
		XRect gotRoi = new XRect();
		assertEquals(0, AlprSDK_GetRoi(handle, gotRoi));
		assertEquals(new XRect(), gotRoi);

		// A one-point polygon is accepted, and the three-point one replaces it.
		assertEquals(0, AlprSDK_SetRoiEx(handle, points(9, 9)));
		assertEquals(0, AlprSDK_SetRoiEx(handle, points(0, 0, 100, 0, 100, 50)));
		XPoint[] polygon = new XPoint[5];
		// Reading into five slots returns 3 and leaves the slots after the polygon null.
		assertEquals(3, AlprSDK_GetRoiEx(handle, polygon));
		assertEquals(100, polygon[2].x);
		assertEquals(50, polygon[2].y);
		assertNull(polygon[3]);

		assertEquals(0, AlprSDK_SetVirtualCoil(handle, points(0, 0, 4096, 2000)));
		XPoint[] coil = points(7, 7);
		// With only one slot the call returns 1 and overwrites the seed point (7,7) with the first
		// coil point.
		assertEquals(1, AlprSDK_GetVirtualCoil(handle, coil));
		assertEquals(0, coil[0].x);
	}

	@Test
	public void deviceAndGateSettingsComeBack() {
		DEVINFO gotDev = new DEVINFO();
		assertEquals(0, AlprSDK_GetDevInfo(handle, gotDev));
		// Device info is expected to equal the DEVINFO that setup passed to ConnectDev.
		assertEquals(dev, gotDev);

		GATE_CONFIG gate = new GATE_CONFIG();
		gate.workMode = 1;
		gate.latency = 5;
		assertComesBack(AlprSDK::AlprSDK_SetGateCfg, AlprSDK::AlprSDK_GetGateCfg, gate, new GATE_CONFIG());

		BASE_PARAM base = new BASE_PARAM();
		base.sMasterCamIP = "10.0.3.2";
		base.nEndTime = 6;
		assertComesBack(AlprSDK::AlprSDK_SetBaseParam, AlprSDK::AlprSDK_GetBaseParam, base, new BASE_PARAM());

		OfflineParam offline = new OfflineParam();
		offline.serverIP = "10.0.3.3";
		offline.minCharge = 3.5f;
		// 4000000000 is past the int range, so it is written as a long literal.
		offline.oneChannelWaitTime = 4000000000L;
		assertComesBack(AlprSDK::AlprSDK_SetOfflineParam, AlprSDK::AlprSDK_GetOfflineParam, offline, new OfflineParam());

		assertEquals(0, AlprSDK_SetCarTeamSignal(handle, 5));
		Integer signal = new Integer(0);
		assertEquals(0, AlprSDK_GetCarTeamSignal(handle, signal));
		assertEquals(5, signal.intValue());
	}

	@Test
	public void cameraAndVideoSettingsComeBackWithTheirOwnOsdItems() {
		CAMERA_CONFIG camera = new CAMERA_CONFIG();
		camera.maxExposureTime = 8;
		assertComesBack(AlprSDK::AlprSDK_SetVideoConfig, AlprSDK::AlprSDK_GetVideoConfig, camera, new CAMERA_CONFIG());

		VideoParam video = new VideoParam();
		video.DayStart = 6;
		assertComesBack(AlprSDK::AlprSDK_SetVideoParam, AlprSDK::AlprSDK_GetVideoParam, video, new VideoParam());

		OSD_CTRL osd = new OSD_CTRL();
		osd.stTitleOSD.show = true;
		osd.stTitleOSD.x = 5;
		osd.strTitle = "Gate 1";
		assertEquals(0, AlprSDK_SetOSD(handle, osd));
		// The text is taken before x changes to 99, so the read-back must show the values at the
		// time of the set.
		String kept = osd.toString();
		osd.stTitleOSD.x = 99;
		OSD_CTRL gotOsd = new OSD_CTRL();
		assertEquals(0, AlprSDK_GetOSD(handle, gotOsd));
		assertEquals(kept, gotOsd.toString());
	}

	@Test
	public void networkSettingsComeBackAndP2PIsTaken() {
		NetworkParam network = new NetworkParam();
		network.DVRIP = "10.0.3.1";
		network.DVRIPMask = "255.255.255.0";
		network.GatewayIpAddr = "10.0.3.254";
		network.MACAddr = "00:11:22:33:44:55";
		network.DnsServer1IpAddr = "10.0.3.253";
		network.DnsServer2IpAddr = "";
		assertComesBack(AlprSDK::AlprSDK_SetNetworkParam, AlprSDK::AlprSDK_GetNetworkParam, network, new NetworkParam());
		// A filled block must not equal a fresh one, so the round trip above cannot pass just
		// because equals ignores the fields.
		assertNotEquals(new NetworkParam(), network);

		FtpClientCfg ftp = new FtpClientCfg();
		ftp.enable = true;
		ftp.remoteHost = "10.0.3.10";
		ftp.remotePort = 21;
		assertComesBack(AlprSDK::AlprSDK_SetFtpClientCfg, AlprSDK::AlprSDK_GetFtpClientCfg, ftp, new FtpClientCfg());

		// The P2P server address is set without a handle, and an empty address fails.
		assertEquals(0, AlprSDK_SetP2PServerAddress("p2p.local"));
		assertEquals(-1, AlprSDK_SetP2PServerAddress(""));
		assertEquals(0, AlprSDK_EnableP2PReconnect(handle));
		assertEquals(0, AlprSDK_DisableP2PReconnect(handle));
	}

	@Test
	public void deviceClockRunsOnFromTheTimeSet() {
		SysTime time = new SysTime();
		time.year = 2020;
		time.month = 2;
		time.day = 29;
		time.hour = 13;
		time.minute = 4;
		time.second = 5;
		// The device clock keeps running after the set, so seconds are checked from 5 to under 15
		// rather than exactly.
		assertEquals(0, AlprSDK_SetSysTime(handle, time));
		SysTime got = new SysTime();
		assertEquals(0, AlprSDK_GetSysTime(handle, got));
		assertEquals("2020-2-29 13:4", got.year + "-" + got.month + "-" + got.day + " " + got.hour
				+ ":" + got.minute);
		assertTrue(got.second >= 5 && got.second < 15);
	}

	@Test
	public void identityCarriesTheSerialNumberSet() {
		DEVSN sn = new DEVSN();
		sn.szDevSN = "SN-0001";
		// szLen 7 is the length of SN-0001.
		sn.szLen = 7;
		assertEquals(0, AlprSDK_SetDevSN(handle, sn));
		DEVSN gotSn = new DEVSN();
		assertEquals(0, AlprSDK_GetDevSN(handle, gotSn));
		assertEquals(sn.toString(), gotSn.toString());

		DEV_VER_INFO ver = new DEV_VER_INFO();
		assertEquals(0, AlprSDK_GetDevVerInfo(handle, ver));
		assertNotNull(ver.firm_Ver);

		DeviceParam param = new DeviceParam();
		// Device params report the serial set above, no alarm inputs, and a web API version other
		// than 0.0.
		assertEquals(0, AlprSDK_GetDeviceParam(handle, param));
		assertEquals("SN-0001", param.serialNum);
		assertEquals(0, param.alarmInPortNum);
		assertNotNull(param.softwareVer);
		assertNotEquals(new WebApiVer(), param.webApiVer);
		assertNotEquals(new DeviceParam(), param);

		byte[] functions = new byte[6];
		// The first 4 bytes are set to 1 and the rest stay 0; asking for 7 entries with a 6-byte
		// array fails.
		assertEquals(0, AlprSDK_GetDeviceFunList(handle, functions, 4));
		assertArrayEquals(new byte[] { 1, 1, 1, 1, 0, 0 }, functions);
		assertEquals(-1, AlprSDK_GetDeviceFunList(handle, functions, 7));
	}

	@Test
	public void deviceCallsFailUntilConnectedAndGetDevInfoDoesNot() {
		// The handle is initialized but never connected, so device calls fail, while device info
		// can still be set and read.
		int other = AlprSDK_GetHandleIDByIP("10.0.3.9");
		try {
			assertEquals(0, AlprSDK_InitHandle(other));
			assertEquals(-1, AlprSDK_SetAlprCfg(other, new ALPR_CONFIG()));
			assertEquals(-1, AlprSDK_GetSysTime(other, new SysTime()));
			DEVINFO got = new DEVINFO();
			assertEquals(0, AlprSDK_SetDevInfo(other, dev));
			assertEquals(0, AlprSDK_GetDevInfo(other, got));
			assertEquals(dev, got);
		} finally {
			AlprSDK_UnInitHandle(other);
		}
	}

	@Test
	public void coilPointOutOfRangeFailsAndKeepsTheCoil() {
		// The failed sets leave the earlier two-point coil in place, so reading back into four
		// slots gives 2.
		assertEquals(0, AlprSDK_SetVirtualCoil(handle, points(1, 1, 2, 2)));
		assertEquals(-1, AlprSDK_SetVirtualCoil(handle, points(0, 0, 4097, 10)));
		assertEquals(-1, AlprSDK_SetVirtualCoil(handle, points(0, 2001)));
		assertEquals(2, AlprSDK_GetVirtualCoil(handle, new XPoint[4]));
	}

	@Test
	public void licenceReadsNotLicensed() {
		DevLicense licence = new DevLicense();
		// The status is preset to 1, so the read must overwrite it with 0.
		licence.licenseStatus = 1;
		assertEquals(0, AlprSDK_GetDevLicenseInfo(handle, licence));
		assertEquals(0, licence.licenseStatus);
	}
}
