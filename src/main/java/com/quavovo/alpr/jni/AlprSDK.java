/*
 * Java binding for the native alprsdk library, loaded once when the class initializes, plus a
 * plate-list file reader and a demonstration main. Nearly every method is a static native
 * declaration that takes an int device handle and returns an int result code. Set calls pass a
 * filled parameter object, Get calls pass an object to receive values, and Create/Clear pairs
 * register and remove callback objects for a handle. The handle comes from AlprSDK_GetHandleIDByIP
 * or, as main does, is chosen directly and then passed to AlprSDK_InitHandle before connecting.
 * readPlateListFromFile is plain Java and touches no native state.
 */
package com.quavovo.alpr.jni;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * Every member is static, so the class is used without creating instances, and its static block
 * runs before any native method can be called.
 */
public class AlprSDK
{
	
	// 加载alprsdk动态库
	static {
		// loadLibrary maps the name to a platform file such as libalprsdk.so or alprsdk.dll and
		// searches java.library.path. If the file is not found, UnsatisfiedLinkError fails class
		// initialization, and each later use of AlprSDK throws NoClassDefFoundError.
		System.loadLibrary("alprsdk");
    }
	
	// 指示上位机屏幕类型传入参数
	public enum ScreenType{
		/**
		 * Ordinals follow declaration order, 0 to 2, so reordering the constants changes any
		 * ordinal() value derived from them.
		 */
		SIGNLE_COLOR_SCREEN, 			// 单色屏幕
		DOUBLE_COLOR_TWO_LINES_SCREEN, 	// 双色屏幕双行模式
		DOUBLE_COLOR_FOUR_LINES_SCREEN 	// 双色屏幕四行模式
	};
	
	// 指示屏幕输出颜色
	public enum ScreenShowColor{
		/**
		 * Ordinals are 0 for red and 1 for green, in declaration order.
		 */
		SCREEN_COLOR_RED,   // 红色(RED)
		SCREEN_COLOR_GREEN, // 绿色(GRE)
	};
	
	//加载DLL：设置运行时dll所在目录strCfgPath，用于加载dll
	public static native int AlprSDK_Startup(String strCfgPath);
	
	//获取DLL版本号
	public static native String AlprSDK_GetVersion();
	
	//卸载dll
	public static native int AlprSDK_Cleanup();
	
	//获取设备Handle，用于标识设备，其他所有操作需要该ID以对应操作的设备
	public static native int AlprSDK_GetHandleIDByIP(String pIP);
	
	//初始化SDK
	public static native int AlprSDK_InitHandle(int handle);
	
	//初始化视频Handle：设置JFrame用于解码跳帧视频图像输出显示
	public static native int AlprSDK_InitVideoHandle(int handle, JFrame MainUI);
	
	//初始化视频Handle：功能同AlprSDK_InitVideoHandle，视频由上层自行显示，对接j2se时，需要使用
	//strVideoHandle要是打开视频的窗口句柄(Gdk获取方法gdk_x11_drawable_get_xid)
	public static native int AlprSDK_InitVideoIntHandle(int handle, int strVideoHandle);
	
	//注销SDK
	public static native int AlprSDK_UnInitHandle(int handle);
	
	//设置连接超时：设置和设备交互时候的连接超时，默认超时时间为4s,若设置AlprSDK_SetConnectTimeout(handle, 0)，则为SDK内部默认超时
	public static native int AlprSDK_SetConnectTimeout(int handle, int nConnTimeout); //nConnTimeout超时时间，单位毫秒
	
	//连接设备：连接指定handle的设备
	//devinfo--设备模式参数:通讯方式: 0无效  网络(IPNETWORK：1)	wifi模块(IPWIFI：2)
	public static native int AlprSDK_ConnectDev(int handle, DEVINFO devinfo, int nConnType);
	
	//断开设备连接
	public static native int AlprSDK_DisConnectDev(int handle);
	
	//开始接收跳帧视频
	public static native int AlprSDK_StartVideo(int handle);
	
	//停止接收跳帧视频
	public static native int AlprSDK_StopVideo(int handle);	
	
	//获取视频大小：获取当前视频大小，后续用于解决区域设置等功能
	//width--视频宽度	height--视频高度
	public static native int AlprSDK_GetVideoSize(int handle, Integer width, Integer height);
	
	//设置自动识别时车牌检测区域ROI：设置后当视频图像宽高大于ROI，则在设备识别时只会识别ROI这部分区域。若设置AlprSDK_SetRoi(handle, null),则为恢复默认ROI
	//ROI-ROI区域--X,Y为该矩形的左上角坐标，width，height为该矩形的长宽
	public static native int AlprSDK_SetRoi(int handle, XRect ROI);
	
	//获取自动识别时车牌检测区域ROI：获取当前设备识别时车牌检测区域ROI，若在u8RectNum返回值为0，则为无ROI效果，则设备识别时只会识别ROI区域内的车牌
	//ROI-ROI区域--X,Y为该矩形的左上角坐标，width，height为该矩形的长宽
	public static native int AlprSDK_GetRoi(int handle, XRect ROI);
	
	//保存设备信息：保存用户在界面输入的设备信息
	public static native int AlprSDK_SetDevInfo(int handle, DEVINFO devinfo);
	
	//获取设备信息：并把itsapiparamini.ini中的信息更新到devinfo，返回给界面，用于界面显示
	//devinfo--设备模式参数:通讯方式: 0无效  网络(IPNETWORK：1)	wifi模块(IPWIFI：2)
	public static native int AlprSDK_GetDevInfo(int handle, DEVINFO devinfo);
	
	//设置岗亭参数：可以设置开闸方式，主控娓娓通讯方式，护栏，线圈等信息
	//pGateCfg--门闸设置结构体指针
	public static native int AlprSDK_SetGateCfg(int handle, GATE_CONFIG gate_cfg);
	
	//获取岗亭参数：可以获取岗亭当前设置的开闸方式，主控娓娓通讯方式，护栏，线圈等信息
	//pGateCfg--门闸配置结构体指针
	public static native int AlprSDK_GetGateCfg(int handle, GATE_CONFIG gate_cfg);
	
	//设置识别参数：设置设备识别参数，使用时必须保证固定入场出场地区参数等参数的一致性，一般在确认修改时，设置此参数，这样能避免设备重启时数据无效的问题
	//pAlprCfg--识别参数结构体指针
	public static native int AlprSDK_SetAlprCfg(int handle, ALPR_CONFIG alpr_cfg);
	
	//获取识别参数：可以获取岗亭当前识别参数设置的信息
	//pAlprCfg--识别配置结构体指针
	public static native int AlprSDK_GetAlprCfg(int handle, ALPR_CONFIG alpr_cfg);
	
	//设置app识别属性参数：可以设置车牌防伪，车型，车标，车身颜色
	//pAppAlprCfg--app识别配置结构体指针
	public static native int AlprSDK_SetAppAlprCfg(int handle, APP_ALPR_CONFIG pAppAlprCfg);
		
	//获取app识别属性参数：可以获取车牌防伪，车型，车标，车身颜色
	//pAppAlprCfg--app识别配置结构体指针
	public static native int AlprSDK_GetAppAlprCfg(int handle, APP_ALPR_CONFIG pAppAlprCfg);
	
	//设置设备SN号：设置设备的SN号
	//sn--设备的SN号
	public static native int AlprSDK_SetDevSN(int handle, DEVSN sn);
		
	//获取设备SN号：获取设备的SN号
	//sn--设备的SN号
	public static native int AlprSDK_GetDevSN(int handle, DEVSN sn);
	
	//获取设备ver版本信息
	//devInfo--设备ver版本信息
	public static native int AlprSDK_GetDevVerInfo(int handle, DEV_VER_INFO devInfo);
	
	//抬起横杆：实现手动按钮实现开闸功能
	public static native int AlprSDK_OpenGate(int handle);
	
	//导入黑白名单：设置设备黑白名单信息，设置后，会自动清除原有名单信息
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--多条车牌信息数组
	//length--车牌个数
	public static native int AlprSDK_ImportPlateList(int handle, int listtype, PLATE_INFO[] pInfo, int length);
	
	//导出黑白名单：识别设备列表信息(只包含车牌号和列表类型)	pInfo(PLATE_INFO数组列表, 需要用户自行分配地址)
	//listtype--名单类型 0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--多条车牌信息数组
	//length--车牌个数
	public static native int AlprSDK_ExportPlateList(int handle, int listtype, PLATE_INFO[] pInfo, Integer Length);
	
	//清除黑白名单：清除指定名单类型中的所有列表信息(目前只支持清空白名单)
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	public static native int AlprSDK_ClearPlateList(int handle, int listtype);
	
	//在已有黑白名单上增加黑白名单：设置设备黑白名单信息，不清除原有名单信息
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--多条车牌信息数组
	//length--车牌个数
	public static native int AlprSDK_AddPlateList(int handle, int listtype, PLATE_INFO[] pInfo, int length);
	
	//删除某段黑白名单列表：删除黑白名单列表内的段列表	黑白名单按照(字符串, 类型, 开始时间, 结束时间, 时间调的顺序查找匹配列表删除)
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--多条车牌信息数组
	//length--车牌个数
	public static native int AlprSDK_DelPlateList(int handle, int listtype, PLATE_INFO[] pInfo, int length);
	
	//在已有的黑白名单上增加支持增加支持16条时间段的黑白名单：设置设备黑白名单信息，不清除原有名单信息
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--PLATE_INFO_EXT数组
	//length--车牌个数
	public static native int AlprSDK_AddPlateListExt(int handle, int listtype, PLATE_INFO_EXT[] pInfo, int length);
	
	//删除某段支持16条时间段的黑白名单列表：删除黑白名单列表内的段列表	
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--PLATE_INFO_EXT数组
	//length--车牌个数
	public static native int AlprSDK_DelPlateListExt(int handle, int listtype, PLATE_INFO_EXT[] pInfo, int length);
	
	//导出支持16条时间段的黑白名单：识别设备列表信息(只包含车牌号和列表类型)	pInfo(PLATE_INFO_EXT数组列表, 需要用户自行分配地址)
	//listtype--名单类型 0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	//pInfo--多条车牌信息数组
	//length--车牌个数
	public static native int AlprSDK_ExportPlateListExt(int handle, int listtype, PLATE_INFO_EXT[] pInfo, Integer Length);
	
	//清除支持16条时间段的黑白名单：清除指定名单类型中的所有列表信息(目前只支持清空白名单)
	//listtype--0 白名单 1一次性白名单 2 24小时内无效名单 3 黑名单(黑名单不允许进入单位) 3--导入黑名单当作白名单处理	4--名单将不进行任何处理
	public static native int AlprSDK_ClearPlateListExt(int handle, int listtype);
		
	//透传后台信息：透传指定的信息数据
	public static native int AlprSDK_CommTransparentTransfer(int handle, char[] pInfo, int length);
	
	//注册实时数据接收推流回调
	//cbStreamData - 数据回调函数
	public static native int AlprSDK_CreateEZStreamDataCB(int handle, StreamDataCallBack cbStreamData);
	
	//删除实时流数据回调
	public static native int AlprSDK_ClearEZStreamDataCB(int handle);
	
	//设置多边形ROI：设置后当视频图像宽高大于ROI，则在设备识别时只会识别ROI这部分区域。若设置AlprSDK_SetRoi(handle, null),则为恢复默认ROI
	//ROI-ROI区域--X, Y为该多边形外接最小矩形的左上角坐标, width, height为该多边形外接最小矩形的长宽
	//NROI--多边形顶点数目
	//绘制多边形时，需要指定多边形的顶点坐标，注意，顶点坐标和外接矩形坐标为一个坐标系
	public static native int AlprSDK_SetRoiEx(int handle, XPoint[] NROI);
	
	//获取多边形ROI：获取当前设备识别时车牌检测区域多边形ROI
	//ROI-ROI区域--X, Y为该多边形外接最小矩形的左上角坐标, width, height为该多边形外接最小矩形的长宽
	//NROI--多边形顶点数目
	public static native int AlprSDK_GetRoiEx(int handle, XPoint[] pNROI);
	
	//注册实时数据回调接收识别到车辆信息(识别到车牌即返回相关信息)
	public static native int AlprSDK_CreateRecogAllInfoTask(int handle, RecogAllInfoCallback cbALLInfoEx);
		
	//注销实时数据回调函数
	public static native int AlprSDK_ClearRecogAllInfoTask(int handle);
	
	//设置视频参数：可视为独立的功能接口
	//pCfg--视频配置结构体
	public static native int AlprSDK_SetVideoConfig(int handle, CAMERA_CONFIG pCfg);
	
	//获取视频参数：可视为独立的功能接口
	//pCfg--视频配置结构体
	public static native int AlprSDK_GetVideoConfig(int handle, CAMERA_CONFIG pCfg);
	
	//设置虚拟线圈：设置虚拟线圈是的
	//pAlprNROIExPoint--虚拟线圈检测区域  首先是虚拟线圈个数+两个坐标值， 一条线有两个点(纵坐标范围:0-2000   横坐标范围:0-4096)
	public static native int AlprSDK_SetVirtualCoil(int handle, XPoint[] pAlprNROIExPoint);
	
	//获取虚拟线圈
	//pAlprNROIExPoint--虚拟线圈检测区域  首先是虚拟线圈个数+两个坐标值， 一条线有两个点(纵坐标范围:0-2000   横坐标范围:0-4096)
	public static native int AlprSDK_GetVirtualCoil(int handle, XPoint[] pAlprNROIExPoint);
	
	//设置基础参数：可视为独立的功能接口
	//pConfig--基础参数结构体
	public static native int AlprSDK_SetBaseParam(int handle, BASE_PARAM pConfig);
	
	//获取基础参数
	//pConfig--基础参数结构体
	public static native int AlprSDK_GetBaseParam(int handle, BASE_PARAM pConfig);
	
	//发送心跳
	public static native int AlprSDK_SendHeartBeat(int handle);
	
	//注册设备连接状态回调
	public static native int AlprSDK_SetDevConnStatusCallBack(int handle, DevConnStatusCallback cbDevConnStatus);
	
	//清除设备连接状态回调
	public static native int AlprSDK_ClearDevConnStatusCallBack(int handle);
	
	//重置设备: 可用于恢复出厂设置, 重置所有黑白名单
	public static native int AlprSDK_ResetFactory(int handle, int nResetFactory);
	
	//获取设备图片
	public static native int AlprSDK_CaptureJpg(int handle);
	
	//导入导出的额外数据
	// handle -- SDK通道号
	// u8Extra -- 额外存储信息序号
	// pExtra -- 存储数据指针
	// u32Length -- 存储最大字节数（必须大于等于500）
	public static native int AlprSDK_SetDeviceData(int handle, int index, String pExtra, int length);
	
	/**
	 * Takes the device handle and the same kind of index that AlprSDK_SetDeviceData writes to.
	 */
	public static native int AlprSDK_ClearDeviceData(int handle, int index); 
	
	//获取额外信息数量
	public static native int AlprSDK_GetDeviceDataCount(int handle, int datatype, int index, Integer pCount);
	
	//获取额外信息
	//outLen 需要保证outLen的长度等于或者大于设置的字符串长度，一般情况下，都建议outLen的长度等于index的长度
	public static native int AlprSDK_GetDeviceData(int handle, int index, StringBuffer out, int outLen, Integer pDataLen);
	
	/**
	 * Registers a capture callback for one handle; AlprSDK_ClearCaptureJpgCallback below takes the
	 * same handle, following the Create/Clear pairing used for the other callbacks.
	 */
	public static native int AlprSDK_CreateCaptureJpgCallback(int handle, DeviceCaptureCallback pDevCapture);
	
	/**
	 * Takes only the handle, matching the one given to AlprSDK_CreateCaptureJpgCallback.
	 */
	public static native int AlprSDK_ClearCaptureJpgCallback(int handle);
	
	// 离线录像参数设置
	public static native int AlprSDK_SetOfflineParam(int handle, OfflineParam param);
	
	// 离线录像参数获取
	public static native int AlprSDK_GetOfflineParam(int handle, OfflineParam param);
	
	// 录像回调注册
	public static native int AlprSDK_CreateRecordCallback(int handle, RecordCallback pRecCallBack);
	// 录像回调注销
	public static native int AlprSDK_ClearRecordCallback(int handle);
	
	//设置国家代码
	public static native int AlprSDK_SetCountryCode(int handle, int countryCode);
	
	// SD卡操作
	public static native int AlprSDK_OperateSDCard(int handle, int operatecode, SDCardCapacity card);
	
	// 注册设备状态传送回调
	public static native int AlprSDK_CreateDevStatusCallback(int handle, DevStatusCallback pDevStatusCallback);
	
	// 删除设备状态传送回调
	public static native int AlprSDK_ClearDevStatusCallback(int handle);
	
	// 重启设备
	public static native int AlprSDK_RebootDevice(int handle);
	
	// 开始MD阈值检测
	public static native int AlprSDK_StartMDThrDetect(int handle);
	
	// 获取阈值
	public static native int AlprSDK_GetMDThreshold(int handle);
	
	// 设置双色屏幕双行显示参数
	public static native int AlprSDK_SetDColorDLineSCNParam(int handle, DScreenDLine screenLine);
	
	/**
	 * The caller allocates pFunctionList. length is passed separately, and nothing on the Java
	 * side checks it against pFunctionList.length.
	 */
	public static native int AlprSDK_GetDeviceFunList(int handle, byte[] pFunctionList, int length);
	
	/**
	 * As with the other Get calls that take an object, the caller supplies the DevLicense instance
	 * and reads the result from it after the call.
	 */
	public static native int AlprSDK_GetDevLicenseInfo(int handle, DevLicense pInfo);
	
	// 车队信号设置
	public static native int AlprSDK_SetCarTeamSignal(int handle, int signal);
	
	
	// 车队信号获取
	public static native int AlprSDK_GetCarTeamSignal(int handle, Integer pSignal);
	
	//韦根数据回调
	public static native int AlprSDK_CreateWiegandDataCallback(int handle, WiegandDataCallback pWeiDataCallback);
	
	/**
	 * Counterpart of AlprSDK_CreateWiegandDataCallback, taking the same handle.
	 */
	public static native int AlprSDK_ClearWiegandDataCallback(int handle);
	
	/**
	 * Takes only the handle; the int result code is the one value this call hands back to Java.
	 */
	public static native int AlprSDK_GetImageList(int handle);
	
	//设置多通道配置
	public static native int AlprSDK_SetNAlprCfg(int handle, NAlprCfg config);
	
	//获取多通道配置
	public static native int AlprSDK_GetNAlprCfg(int handle, NAlprCfg config);
	
	
	
	//搜索摄像机
	public static native int AlprSDK_SearchAllCameras(int handle, DevFindCallback pFindCallBack);
	
	//控制ZOOM
	public static native int AlprSDK_ControlZoom(int handle, ZoomCtlPara zoomCtlPara, int speed);
	
	//控制FOCUS
	public static native int AlprSDK_ControlFocus(int handle, FocusCtlPara focusCtlPara, int speed);
	
	//设置P2P服务器地址
	public static native int AlprSDK_SetP2PServerAddress(String pszServer);
	
	//使能P2P自重连功能
	public static native int AlprSDK_EnableP2PReconnect(int handle);
	
	//禁止P2P自重连功能
	public static native int AlprSDK_DisableP2PReconnect(int handle);
	
	//添加网络事件回调函数
	public static native int AlprSDK_CreateNetworkEventCB(int handle, NetWorkEventCallback pNetWorkEventCallback);
	
	//删除网络事件回调函数
	public static native int AlprSDK_ClearNetworkEventCB(int handle);
	
	//设置设备系统时间
	public static native int AlprSDK_SetSysTime(int handle, SysTime sysTime);
	
	//获取设备系统时间
	public static native int AlprSDK_GetSysTime(int handle, SysTime sysTime);
	
	//设置设备OSD显示配置
	public static native int AlprSDK_SetOSD(int handle, OSD_CTRL osdCtrl);
	
	//获取设备OSD显示配置
	public static native int AlprSDK_GetOSD(int handle, OSD_CTRL osdCtrl);
	
	//设置FTP客户端参数
	public static native int AlprSDK_SetFtpClientCfg(int handle, FtpClientCfg ftpClientCfg);
	
	//获取FTP客户端参数
	public static native int AlprSDK_GetFtpClientCfg(int handle, FtpClientCfg ftpClientCfg);
	
	//使能辅助输出设备操作接口
	public static native int AlprSDK_OpenAuxOut(int handle, int u32OutIdx, long u32Time);
	
	//设置网络参数
	public static native int AlprSDK_SetNetworkParam(int handle, NetworkParam networkParam);
	
	//获取网络参数
	public static native int AlprSDK_GetNetworkParam(int handle, NetworkParam networkParam);
	
	//获取设备参数
	public static native int AlprSDK_GetDeviceParam(int handle, DeviceParam deviceParam);
	
	//设置视频参数
	public static native int AlprSDK_SetVideoParam(int handle, VideoParam videoParam);
	
	//获取视频参数
	public static native int AlprSDK_GetVideoParam(int handle, VideoParam videoParam);
	
	//数据转换到语音
	public static native int AlprSDK_Trans2Voice(int handle, int operate, char[] content, int length);
	
	//数据转换到屏幕
	public static native int AlprSDK_Trans2Screen(int handle, 
							                      int ScreenType, 
							                      int ScreenColor, 
							                      String sLine1, 
							                      int lLine1_l, 
							                      String sLine2,
							                      int lLine2_l,
							                      String sLine3,
							                      int lLine3_l,
							                      String sLine4);
	
	
	// read plate list from file
	public static ArrayList<String> readPlateListFromFile(String strPath)
	{
		// The list is returned in every case, so an absent or unreadable file yields an empty or
		// partly filled list instead of an exception.
		ArrayList<String> arrStr = new ArrayList<String>();
		// Declared outside the try so that finally can close it; it stays null if opening the file
		// fails.
		BufferedReader bufReader = null;
		try {

			// A path that does not exist throws FileNotFoundException here, before any reader is
			// created.
			FileInputStream fis = new FileInputStream(strPath);
			// Bytes are decoded as GBK whatever the platform default is. A file saved in another
			// encoding, UTF-8 for example, gives wrong characters for any non-ASCII text.
			InputStreamReader isr = new InputStreamReader(fis, "GBK");
			bufReader = new BufferedReader(isr);
			String line = null;
			
			// readLine strips \n, \r or \r\n and returns null at end of file. For example, the
			// content "A123\r\n\r\nB456" yields three entries: A123, an empty string and B456.
			while ((line = bufReader.readLine()) != null) {
				// Lines are not trimmed or de-duplicated, so leading spaces and repeated plates
				// stay in the list.
				arrStr.add(line);
			}
			
		} catch (FileNotFoundException fileNF) {
			// Failures are only printed, and execution continues to the return with whatever was
			// read so far.
			fileNF.printStackTrace();
		} catch (UnsupportedEncodingException unsupportedE) {
			unsupportedE.printStackTrace();
		} catch (IOException IOE) {
			IOE.printStackTrace();
		} finally {
			// Closing the outermost reader also closes the InputStreamReader and FileInputStream
			// it wraps.
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (IOException IOE) {
					// A failure while closing is printed and does not discard the lines already
					// collected.
					IOE.printStackTrace();
				}
			}
		}
		
		return arrStr;
	}
	
	/**
	 * Demonstration run. The order follows the SDK notes: AlprSDK_Startup first, then handle
	 * setup, the timeout and the connection. args[0], when given, is the device address.
	 */
	public static void main(String[] args)
	{
		// Passes a fixed library directory. The returned code is only printed, and the steps below
		// run whatever value it has.
		int nRet = AlprSDK_Startup("/mnt/hgfs/SharePlace/AlprSDK/AlprSDKDemo/bin/");
		System.out.println("AlprSDK_Startup Ret = " + nRet);
		
		// Uses handle 0 directly instead of one from AlprSDK_GetHandleIDByIP, and the same 0 is
		// passed to each later call.
		nRet = AlprSDK_InitHandle(0);
		System.out.println("AlprSDK_InitHandle = " + nRet);
		
		// 5000 ms is 5 s; this call's return code is not kept.
		AlprSDK_SetConnectTimeout(0, 5000);
		
		// A DEVINFO instance is filled field by field and then handed to AlprSDK_ConnectDev.
		DEVINFO dev = new DEVINFO();
		dev.u16port = 80;
		// The first command-line argument overrides the built-in address; with no arguments, the
		// fallback is used.
		dev.ipAddr = args.length > 0 ? args[0] : "192.168.51.175";
		dev.ifOpenP2p = 0;
		dev.devUid = "DEVICE_UID_PLACEHOLDER";
		dev.lprDevType = 0;
		dev.userName = "admin";
		dev.password = "PASSWORD_PLACEHOLDER";
		dev.picturesSavePath = "";
		
		
		// Passes 2 as nConnType for handle 0, together with the DEVINFO filled above.
		nRet = AlprSDK_ConnectDev(0, dev, 2);
		System.out.println("AlprSDK_ConnectDev = " + nRet);
		
		System.out.println("Hello JNI Start");
		try {
			// Sleeps 100,000,000 ms, about 27.8 hours, holding the main thread so the process
			// stays alive after connecting. Quit prints only once the sleep ends or is
			// interrupted.
			Thread.sleep(100000000);
		} catch (InterruptedException e) {
			// An interrupt is printed, and the method then goes on to print Quit and return.
			e.printStackTrace();
		}
		System.out.println("Quit");
		
	}
}
