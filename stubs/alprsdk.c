/*
 * alprsdk.c: a plain stand-in for the native library alprsdk and the licence-plate recognition
 * camera that it drives, neither of which can be had here. It is not that library. It implements
 * the native calls of com.quavovo.alpr.jni.AlprSDK so that the binding builds, starts and runs:
 * 16 device slots (handles 0 to 15) whose settings, plate lists and extra data are kept in memory
 * for the process; device events run at once in the calling thread through the callback objects;
 * what the device would show, say or send out goes to stderr as a line starting "alprsdk:".
 * The camera's view is the folder named by the Java system property alprsdk.frames: its *.jpg
 * files in name order are the frames, and a file's name less .jpg is the plate reported for it
 * (plate reading itself is the device's and is not rebuilt). The device's licence always reads
 * as not licensed. Every call returns 0 on success and -1 on failure unless said otherwise.
 * The Maven build compiles it into target/libalprsdk.so.
 */
#include <jni.h>
#include <dirent.h>
#include <limits.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/statvfs.h>
#include <sys/time.h>
#include <time.h>

#define PKG "com/quavovo/alpr/jni/"
#define STR "Ljava/lang/String;"
#define FN(name) JNIEXPORT jint JNICALL Java_com_quavovo_alpr_jni_AlprSDK_AlprSDK_1##name
#define LOG(...) (fprintf(stderr, "alprsdk: " __VA_ARGS__), fputc('\n', stderr))
#define NSLOT 16
#define NDATA 256
#define NLIST 5

/* The callbacks a slot holds. */
enum { CB_CONN, CB_NET, CB_STATUS, CB_CAPTURE, CB_RECOG, CB_WIEGAND, CB_RECORD, CB_STREAM, NCB };
/* The settings a slot keeps as copies; ROIEX, COIL and the plate lists are java.util.ArrayLists. */
enum {
	ALPR, APPALPR, NALPR, ROI, ROIEX, COIL, GATE, BASE, OFFLINE, TEAM, VIDEOCFG, VIDEOPARAM, OSD,
	NETWORK, FTP, DEVSN, SCREEN, LIST, LISTEXT = LIST + NLIST, NCFG = LISTEXT + NLIST
};

struct slot {
	int inited, connected, heartbeat, frame, p2p, md;
	int timeout, videoWnd; /* kept, read by nothing here */
	char ip[64];
	jobject devinfo, video, cb[NCB];
	jobject cfg[NCFG], data[NDATA]; /* what ResetFactory drops */
	long clock;                     /* device clock less host clock, in seconds */
};

static struct slot slots[NSLOT];
static int started;
static char p2pServer[256];

static jclass cList, cObjects, cSystem, cInteger;
static jmethodID mFields, mModifiers, mFieldGet, mFieldSet, mIsArray, mComponent, mClassName, mClone;
static jmethodID mListNew, mListAdd, mListGet, mListSize, mListRemove, mEquals, mProperty, mIntNew;
static jmethodID mSetLength, mAppend;
static jfieldID fIntValue;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	jclass c;
	if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
	c = (*env)->FindClass(env, "java/lang/Class");
	mFields = (*env)->GetMethodID(env, c, "getFields", "()[Ljava/lang/reflect/Field;");
	mIsArray = (*env)->GetMethodID(env, c, "isArray", "()Z");
	mComponent = (*env)->GetMethodID(env, c, "getComponentType", "()Ljava/lang/Class;");
	mClassName = (*env)->GetMethodID(env, c, "getName", "()" STR);
	c = (*env)->FindClass(env, "java/lang/reflect/Field");
	mModifiers = (*env)->GetMethodID(env, c, "getModifiers", "()I");
	mFieldGet = (*env)->GetMethodID(env, c, "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
	mFieldSet = (*env)->GetMethodID(env, c, "set", "(Ljava/lang/Object;Ljava/lang/Object;)V");
	c = (*env)->FindClass(env, "java/lang/Object");
	mClone = (*env)->GetMethodID(env, c, "clone", "()Ljava/lang/Object;");
	cList = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/util/ArrayList"));
	mListNew = (*env)->GetMethodID(env, cList, "<init>", "()V");
	mListAdd = (*env)->GetMethodID(env, cList, "add", "(Ljava/lang/Object;)Z");
	mListGet = (*env)->GetMethodID(env, cList, "get", "(I)Ljava/lang/Object;");
	mListSize = (*env)->GetMethodID(env, cList, "size", "()I");
	mListRemove = (*env)->GetMethodID(env, cList, "remove", "(I)Ljava/lang/Object;");
	cObjects = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/util/Objects"));
	mEquals = (*env)->GetStaticMethodID(env, cObjects, "equals",
		"(Ljava/lang/Object;Ljava/lang/Object;)Z");
	cSystem = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/System"));
	mProperty = (*env)->GetStaticMethodID(env, cSystem, "getProperty", "(" STR ")" STR);
	cInteger = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Integer"));
	mIntNew = (*env)->GetMethodID(env, cInteger, "<init>", "(I)V");
	fIntValue = (*env)->GetFieldID(env, cInteger, "value", "I");
	c = (*env)->FindClass(env, "java/lang/StringBuffer");
	mSetLength = (*env)->GetMethodID(env, c, "setLength", "(I)V");
	mAppend = (*env)->GetMethodID(env, c, "append", "(" STR ")Ljava/lang/StringBuffer;");
	return JNI_VERSION_1_6;
}

/* ---- shared parts ---------------------------------------------------------------------------- */

/* The slot of handle h: NULL before Startup, for a handle outside 0-15 or one that InitHandle did
   not run on, and, when dev is set, for a device that is not connected. */
static struct slot *slot_of(jint h, int dev)
{
	if (!started || h < 0 || h >= NSLOT || !slots[h].inited || (dev && !slots[h].connected))
		return NULL;
	return &slots[h];
}

/* Replaces the global reference *ref with one to v (none when v is NULL). */
static void put(JNIEnv *env, jobject *ref, jobject v)
{
	if (*ref) (*env)->DeleteGlobalRef(env, *ref);
	*ref = v ? (*env)->NewGlobalRef(env, v) : NULL;
}

static void free_slot(JNIEnv *env, struct slot *s)
{
	int i;
	put(env, &s->devinfo, NULL);
	put(env, &s->video, NULL);
	for (i = 0; i < NCB; i++) put(env, &s->cb[i], NULL);
	for (i = 0; i < NCFG; i++) put(env, &s->cfg[i], NULL);
	for (i = 0; i < NDATA; i++) put(env, &s->data[i], NULL);
	memset(s, 0, sizeof *s);
}

static jobject new_obj(JNIEnv *env, jclass c)
{
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
}

static jfieldID field(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, sig);
}

static jobject get_o(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	return (*env)->GetObjectField(env, o, field(env, o, name, sig));
}

static void set_o(JNIEnv *env, jobject o, const char *name, const char *sig, jobject v)
{
	(*env)->SetObjectField(env, o, field(env, o, name, sig), v);
}

static void set_s(JNIEnv *env, jobject o, const char *name, const char *v)
{
	set_o(env, o, name, STR, (*env)->NewStringUTF(env, v));
}

static jint get_i(JNIEnv *env, jobject o, const char *name)
{
	return (*env)->GetIntField(env, o, field(env, o, name, "I"));
}

static void set_i(JNIEnv *env, jobject o, const char *name, jint v)
{
	(*env)->SetIntField(env, o, field(env, o, name, "I"), v);
}

/* Writes v into an Integer out-parameter. */
static void set_int(JNIEnv *env, jobject integer, jint v)
{
	if (integer) (*env)->SetIntField(env, integer, fIntValue, v);
}

/* Copies Java string j into buf (size bytes); returns 0, leaving buf as it is, for a null j. */
static int c_string(JNIEnv *env, jstring j, char *buf, size_t size)
{
	const char *a;
	if (!j) return 0;
	a = (*env)->GetStringUTFChars(env, j, NULL);
	snprintf(buf, size, "%s", a);
	(*env)->ReleaseStringUTFChars(env, j, a);
	return 1;
}

static int is_pkg(JNIEnv *env, jclass c)
{
	jstring n = (*env)->CallObjectMethod(env, c, mClassName);
	const char *s = (*env)->GetStringUTFChars(env, n, NULL);
	int r = strncmp(s, "com.quavovo.alpr.jni.", 21) == 0;
	(*env)->ReleaseStringUTFChars(env, n, s);
	return r;
}

/* The one copy helper behind every Set and Get: copies the public fields of v into d (a new object
   of v's class when d is NULL) and returns d. Nested objects of this package are copied the same
   way and arrays are copied; strings and other objects are shared. */
static jobject copy(JNIEnv *env, jobject v, jobject d)
{
	jclass c;
	jsize i, n;
	if (v == NULL) return NULL;
	(*env)->PushLocalFrame(env, 16);
	c = (*env)->GetObjectClass(env, v);
	if ((*env)->CallBooleanMethod(env, c, mIsArray)) {
		jclass comp = (*env)->CallObjectMethod(env, c, mComponent);
		if (!is_pkg(env, comp)) {
			d = (*env)->CallObjectMethod(env, v, mClone);
		} else {
			n = (*env)->GetArrayLength(env, v);
			d = (*env)->NewObjectArray(env, n, comp, NULL);
			for (i = 0; i < n; i++) {
				jobject e = (*env)->GetObjectArrayElement(env, v, i);
				(*env)->SetObjectArrayElement(env, d, i, copy(env, e, NULL));
				(*env)->DeleteLocalRef(env, e);
			}
		}
	} else if (!is_pkg(env, c)) {
		d = v;
	} else {
		jobjectArray fields = (*env)->CallObjectMethod(env, c, mFields);
		if (d == NULL) d = new_obj(env, c);
		n = (*env)->GetArrayLength(env, fields);
		for (i = 0; i < n; i++) {
			jobject f;
			(*env)->PushLocalFrame(env, 8);
			f = (*env)->GetObjectArrayElement(env, fields, i);
			if (!((*env)->CallIntMethod(env, f, mModifiers) & 8)) { /* not static */
				jobject fv = (*env)->CallObjectMethod(env, f, mFieldGet, v);
				jobject fd = (*env)->CallObjectMethod(env, f, mFieldGet, d);
				(*env)->CallVoidMethod(env, f, mFieldSet, d, copy(env, fv, fd));
			}
			(*env)->PopLocalFrame(env, NULL);
		}
	}
	return (*env)->PopLocalFrame(env, d);
}

/* Set: keeps a copy of o as setting k of handle h; null drops it. */
static jint keep(JNIEnv *env, jint h, int dev, int k, jobject o)
{
	struct slot *s = slot_of(h, dev);
	if (!s) return -1;
	put(env, &s->cfg[k], copy(env, o, NULL));
	return 0;
}

/* Get: copies setting k of handle h into o, which stays as it is when nothing is kept. */
static jint give(JNIEnv *env, jint h, int dev, int k, jobject o)
{
	struct slot *s = slot_of(h, dev);
	if (!s || !o) return -1;
	copy(env, s->cfg[k], o);
	return 0;
}

/* Appends copies of the first n entries of a to the kept list *ref, made when missing. */
static jint append(JNIEnv *env, jobject *ref, jobjectArray a, jint n)
{
	jint i;
	if (!a || n < 0 || n > (*env)->GetArrayLength(env, a)) return -1;
	if (!*ref) put(env, ref, (*env)->NewObject(env, cList, mListNew));
	for (i = 0; i < n; i++) {
		jobject e = (*env)->GetObjectArrayElement(env, a, i);
		jobject c = copy(env, e, NULL);
		(*env)->CallBooleanMethod(env, *ref, mListAdd, c);
		(*env)->DeleteLocalRef(env, c);
		(*env)->DeleteLocalRef(env, e);
	}
	return 0;
}

/* Fills a from the start with copies of the kept list's entries, as many as fit; returns how many. */
static jint fill(JNIEnv *env, jobject list, jobjectArray a)
{
	jint i, n;
	if (!a) return -1;
	n = list ? (*env)->CallIntMethod(env, list, mListSize) : 0;
	if (n > (*env)->GetArrayLength(env, a)) n = (*env)->GetArrayLength(env, a);
	for (i = 0; i < n; i++) {
		jobject e = (*env)->GetObjectArrayElement(env, a, i);
		jobject k = (*env)->CallObjectMethod(env, list, mListGet, i);
		jobject c = copy(env, k, e);
		(*env)->SetObjectArrayElement(env, a, i, c);
		(*env)->DeleteLocalRef(env, c);
		(*env)->DeleteLocalRef(env, k);
		(*env)->DeleteLocalRef(env, e);
	}
	return n;
}

/* Calls the CALLBACK() of a callback object whose fields the caller filled. */
static void fire(JNIEnv *env, jobject cb)
{
	jclass c = (*env)->GetObjectClass(env, cb);
	(*env)->CallVoidMethod(env, cb, (*env)->GetMethodID(env, c, "CALLBACK", "()V"));
}

static void conn_status(JNIEnv *env, jint h, jint status)
{
	jobject cb = slots[h].cb[CB_CONN];
	if (!cb) return;
	set_i(env, cb, "handleId", h);
	set_i(env, cb, "status", status);
	fire(env, cb);
}

/* The DevStatus that the device-status callback hands on, NULL when none is registered. */
static jobject dev_status(JNIEnv *env, struct slot *s)
{
	if (!s->cb[CB_STATUS]) return NULL;
	return get_o(env, s->cb[CB_STATUS], "devStatus", "L" PKG "DevStatus;");
}

/* Callback registration: Create/Set with cb, Clear with NULL. */
static jint hook(JNIEnv *env, jint h, int dev, int k, jobject cb)
{
	struct slot *s = slot_of(h, dev);
	if (!s) return -1;
	put(env, &s->cb[k], cb);
	return 0;
}

#define HOOK(create, clear, dev, k) \
	FN(create)(JNIEnv *env, jclass c, jint h, jobject cb) { return hook(env, h, dev, k, cb); } \
	FN(clear)(JNIEnv *env, jclass c, jint h) { return hook(env, h, dev, k, NULL); }

/* ---- the frames folder ----------------------------------------------------------------------- */

static int frames_dir(JNIEnv *env, char *dir, size_t size)
{
	return c_string(env, (*env)->CallStaticObjectMethod(env, cSystem, mProperty,
		(*env)->NewStringUTF(env, "alprsdk.frames")), dir, size);
}

static int is_jpg(const struct dirent *e)
{
	size_t n = strlen(e->d_name);
	return n > 4 && strcmp(e->d_name + n - 4, ".jpg") == 0;
}

static int by_name(const struct dirent **a, const struct dirent **b)
{
	return strcmp((*a)->d_name, (*b)->d_name);
}

/* Scans the frames folder (its path into dir) once: returns how many frames there are, with their
   entries in name order in *list, which free_frames releases. */
static int frames(JNIEnv *env, char *dir, struct dirent ***list)
{
	int n;
	*list = NULL;
	if (!frames_dir(env, dir, PATH_MAX) || (n = scandir(dir, list, is_jpg, by_name)) < 0) return 0;
	return n;
}

static void free_frames(struct dirent **list, int n)
{
	int i;
	for (i = 0; i < n; i++) free(list[i]);
	free(list);
}

/* Returns how many frames there are; with at least one, path gets the k-th (round robin) and
   plate its file name less .jpg. */
static int frame(JNIEnv *env, int k, char *path, char *plate)
{
	char dir[PATH_MAX];
	struct dirent **list;
	int n = frames(env, dir, &list);
	if (n > 0) {
		const char *name = list[k % n]->d_name;
		snprintf(path, PATH_MAX, "%s/%s", dir, name);
		snprintf(plate, NAME_MAX, "%.*s", (int) strlen(name) - 4, name);
	}
	free_frames(list, n);
	return n;
}

/* The bytes of a file, malloc'd, with their count in *len; NULL when it can't be read. */
static unsigned char *load(const char *path, long *len)
{
	FILE *f = fopen(path, "rb");
	unsigned char *b = NULL;
	if (!f) return NULL;
	if (fseek(f, 0, SEEK_END) == 0 && (*len = ftell(f)) >= 0 && fseek(f, 0, SEEK_SET) == 0) {
		b = malloc(*len + 1);
		if (b && fread(b, 1, *len, f) != (size_t) *len) {
			free(b);
			b = NULL;
		}
	}
	fclose(f);
	return b;
}

static jbyteArray load_array(JNIEnv *env, const char *path)
{
	long n;
	unsigned char *b = load(path, &n);
	jbyteArray a;
	if (!b) return NULL;
	a = (*env)->NewByteArray(env, n);
	(*env)->SetByteArrayRegion(env, a, 0, n, (jbyte *) b);
	free(b);
	return a;
}

/* ---- SDK lifecycle --------------------------------------------------------------------------- */

FN(Startup)(JNIEnv *env, jclass c, jstring path)
{
	if (!path) return -1;
	started = 1;
	return 0;
}

JNIEXPORT jstring JNICALL Java_com_quavovo_alpr_jni_AlprSDK_AlprSDK_1GetVersion(JNIEnv *env,
	jclass c)
{
	return (*env)->NewStringUTF(env, "alprsdk stand-in 1.0");
}

FN(Cleanup)(JNIEnv *env, jclass c)
{
	int i;
	if (!started) return -1;
	for (i = 0; i < NSLOT; i++) free_slot(env, &slots[i]);
	p2pServer[0] = 0;
	started = 0;
	return 0;
}

/* ---- handles and connection ------------------------------------------------------------------ */

FN(GetHandleIDByIP)(JNIEnv *env, jclass c, jstring ip)
{
	char a[sizeof slots[0].ip];
	int i, h = -1;
	if (!started || !c_string(env, ip, a, sizeof a) || !a[0]) return -1;
	for (i = 0; h < 0 && i < NSLOT; i++)
		if (strcmp(slots[i].ip, a) == 0) h = i;
	for (i = 0; h < 0 && i < NSLOT; i++)
		if (!slots[i].inited && !slots[i].ip[0]) {
			h = i;
			memcpy(slots[i].ip, a, sizeof a);
		}
	return h;
}

FN(InitHandle)(JNIEnv *env, jclass c, jint h)
{
	if (!started || h < 0 || h >= NSLOT) return -1;
	if (!slots[h].inited) {
		slots[h].inited = 1;
		slots[h].timeout = 4000;
		slots[h].md = -1;
	}
	return 0;
}

FN(UnInitHandle)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 0);
	if (!s) return -1;
	free_slot(env, s);
	return 0;
}

FN(SetConnectTimeout)(JNIEnv *env, jclass c, jint h, jint ms)
{
	struct slot *s = slot_of(h, 0);
	if (!s || ms < 0) return -1;
	s->timeout = ms ? ms : 4000;
	return 0;
}

FN(ConnectDev)(JNIEnv *env, jclass c, jint h, jobject devinfo, jint type)
{
	struct slot *s = slot_of(h, 0);
	char ip[sizeof s->ip];
	if (!s || (type != 1 && type != 2) || !devinfo
		|| !c_string(env, get_o(env, devinfo, "ipAddr", STR), ip, sizeof ip) || !ip[0])
		return -1;
	put(env, &s->devinfo, copy(env, devinfo, NULL));
	memcpy(s->ip, ip, sizeof ip);
	s->connected = 1;
	conn_status(env, h, 1);
	return 0;
}

FN(DisConnectDev)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	if (!s) return -1;
	s->connected = 0;
	conn_status(env, h, 0);
	if (s->cb[CB_NET]) fire(env, s->cb[CB_NET]);
	return 0;
}

FN(SendHeartBeat)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	jobject st;
	if (!s) return -1;
	if ((st = dev_status(env, s))) {
		set_i(env, st, "heartBeatStatus", s->heartbeat);
		fire(env, s->cb[CB_STATUS]);
	}
	s->heartbeat = (s->heartbeat + 1) % 1024;
	return 0;
}

HOOK(SetDevConnStatusCallBack, ClearDevConnStatusCallBack, 0, CB_CONN)
HOOK(CreateNetworkEventCB, ClearNetworkEventCB, 0, CB_NET)
HOOK(CreateDevStatusCallback, ClearDevStatusCallback, 0, CB_STATUS)

/* ---- settings kept as copies ----------------------------------------------------------------- */

#define SETGET(name, dev, k) \
	FN(Set##name)(JNIEnv *env, jclass c, jint h, jobject o) { return keep(env, h, dev, k, o); } \
	FN(Get##name)(JNIEnv *env, jclass c, jint h, jobject o) { return give(env, h, dev, k, o); }

SETGET(AlprCfg, 1, ALPR)
SETGET(AppAlprCfg, 1, APPALPR)
SETGET(NAlprCfg, 1, NALPR)
SETGET(Roi, 1, ROI)
SETGET(GateCfg, 1, GATE)
SETGET(BaseParam, 1, BASE)
SETGET(OfflineParam, 1, OFFLINE)
SETGET(VideoConfig, 1, VIDEOCFG)
SETGET(VideoParam, 1, VIDEOPARAM)
SETGET(OSD, 1, OSD)
SETGET(NetworkParam, 1, NETWORK)
SETGET(FtpClientCfg, 1, FTP)
SETGET(DevSN, 1, DEVSN)

FN(SetCountryCode)(JNIEnv *env, jclass c, jint h, jint code)
{
	struct slot *s = slot_of(h, 1);
	if (!s) return -1;
	if (!s->cfg[ALPR])
		put(env, &s->cfg[ALPR], new_obj(env, (*env)->FindClass(env, PKG "ALPR_CONFIG")));
	(*env)->SetShortField(env, s->cfg[ALPR], field(env, s->cfg[ALPR], "countryCode", "S"),
		(jshort) code);
	return 0;
}

/* SetRoiEx and SetVirtualCoil: a copy of the points replaces the kept ones; null drops them. */
static jint set_points(JNIEnv *env, jint h, int k, jobjectArray a)
{
	struct slot *s = slot_of(h, 1);
	if (!s) return -1;
	put(env, &s->cfg[k], NULL);
	return a ? append(env, &s->cfg[k], a, (*env)->GetArrayLength(env, a)) : 0;
}

/* GetRoiEx and GetVirtualCoil: returns the number of points filled. */
static jint get_points(JNIEnv *env, jint h, int k, jobjectArray a)
{
	struct slot *s = slot_of(h, 1);
	return s ? fill(env, s->cfg[k], a) : -1;
}

FN(SetRoiEx)(JNIEnv *env, jclass c, jint h, jobjectArray a)
{
	return set_points(env, h, ROIEX, a);
}

FN(GetRoiEx)(JNIEnv *env, jclass c, jint h, jobjectArray a)
{
	return get_points(env, h, ROIEX, a);
}

FN(SetVirtualCoil)(JNIEnv *env, jclass c, jint h, jobjectArray a)
{
	jsize i, n = a ? (*env)->GetArrayLength(env, a) : 0;
	for (i = 0; i < n; i++) {
		jobject p = (*env)->GetObjectArrayElement(env, a, i);
		jint x = p ? get_i(env, p, "x") : -1, y = p ? get_i(env, p, "y") : -1;
		if (x < 0 || x > 4096 || y < 0 || y > 2000) return -1;
		(*env)->DeleteLocalRef(env, p);
	}
	return set_points(env, h, COIL, a);
}

FN(GetVirtualCoil)(JNIEnv *env, jclass c, jint h, jobjectArray a)
{
	return get_points(env, h, COIL, a);
}

/* ---- device info and car-team signal -------------------------------------------------------- */

FN(SetDevInfo)(JNIEnv *env, jclass c, jint h, jobject devinfo)
{
	struct slot *s = slot_of(h, 0);
	if (!s) return -1;
	put(env, &s->devinfo, copy(env, devinfo, NULL));
	return 0;
}

FN(GetDevInfo)(JNIEnv *env, jclass c, jint h, jobject devinfo)
{
	struct slot *s = slot_of(h, 0);
	if (!s || !devinfo) return -1;
	copy(env, s->devinfo, devinfo);
	return 0;
}

FN(SetCarTeamSignal)(JNIEnv *env, jclass c, jint h, jint signal)
{
	return keep(env, h, 1, TEAM, (*env)->NewObject(env, cInteger, mIntNew, signal));
}

FN(GetCarTeamSignal)(JNIEnv *env, jclass c, jint h, jobject signal)
{
	struct slot *s = slot_of(h, 1);
	if (!s) return -1;
	if (s->cfg[TEAM]) set_int(env, signal, (*env)->GetIntField(env, s->cfg[TEAM], fIntValue));
	return 0;
}

/* ---- P2P ------------------------------------------------------------------------------------- */

FN(SetP2PServerAddress)(JNIEnv *env, jclass c, jstring server)
{
	char a[sizeof p2pServer];
	if (!started || !c_string(env, server, a, sizeof a) || !a[0]) return -1;
	memcpy(p2pServer, a, sizeof a);
	return 0;
}

static jint p2p(jint h, int on)
{
	struct slot *s = slot_of(h, 0);
	if (!s) return -1;
	s->p2p = on;
	return 0;
}

FN(EnableP2PReconnect)(JNIEnv *env, jclass c, jint h)
{
	return p2p(h, 1);
}

FN(DisableP2PReconnect)(JNIEnv *env, jclass c, jint h)
{
	return p2p(h, 0);
}

/* ---- device clock ---------------------------------------------------------------------------- */

FN(SetSysTime)(JNIEnv *env, jclass c, jint h, jobject t)
{
	struct slot *s = slot_of(h, 1);
	struct tm tm = { 0 };
	if (!s || !t) return -1;
	tm.tm_year = get_i(env, t, "year") - 1900;
	tm.tm_mon = get_i(env, t, "month") - 1;
	tm.tm_mday = get_i(env, t, "day");
	tm.tm_hour = get_i(env, t, "hour");
	tm.tm_min = get_i(env, t, "minute");
	tm.tm_sec = get_i(env, t, "second");
	tm.tm_isdst = -1;
	s->clock = (long) (mktime(&tm) - time(NULL));
	return 0;
}

FN(GetSysTime)(JNIEnv *env, jclass c, jint h, jobject t)
{
	struct slot *s = slot_of(h, 1);
	time_t now = time(NULL);
	struct tm tm;
	if (!s || !t) return -1;
	now += s->clock;
	localtime_r(&now, &tm);
	set_i(env, t, "year", tm.tm_year + 1900);
	set_i(env, t, "month", tm.tm_mon + 1);
	set_i(env, t, "day", tm.tm_mday);
	set_i(env, t, "hour", tm.tm_hour);
	set_i(env, t, "minute", tm.tm_min);
	set_i(env, t, "second", tm.tm_sec);
	return 0;
}

/* ---- device identity ------------------------------------------------------------------------- */

FN(GetDevVerInfo)(JNIEnv *env, jclass c, jint h, jobject info)
{
	if (!slot_of(h, 1) || !info) return -1;
	set_s(env, info, "algorithm_Ver", "stand-in algorithm 1.0");
	set_s(env, info, "firm_Ver", "stand-in firmware 1.0");
	set_s(env, info, "adk_Ver", "stand-in adk 1.0");
	return 0;
}

FN(GetDeviceParam)(JNIEnv *env, jclass c, jint h, jobject p)
{
	struct slot *s = slot_of(h, 1);
	jobject ver;
	jstring sn;
	if (!s || !p) return -1;
	sn = s->cfg[DEVSN] ? get_o(env, s->cfg[DEVSN], "szDevSN", STR) : NULL;
	set_s(env, p, "softwareVer", "stand-in software 1.0");
	set_s(env, p, "hardwareVer", "stand-in hardware 1.0");
	set_o(env, p, "serialNum", STR, sn ? sn : (*env)->NewStringUTF(env, ""));
	set_s(env, p, "dvrName", "alprsdk stand-in");
	(*env)->SetByteField(env, p, field(env, p, "dvrType", "B"), 1);
	(*env)->SetByteField(env, p, field(env, p, "alarmInPortNum", "B"), 0);
	ver = new_obj(env, (*env)->FindClass(env, PKG "WebApiVer"));
	set_i(env, ver, "major", 1);
	set_i(env, ver, "minor", 0);
	set_o(env, p, "webApiVer", "L" PKG "WebApiVer;", ver);
	return 0;
}

FN(GetDeviceFunList)(JNIEnv *env, jclass c, jint h, jbyteArray list, jint length)
{
	jbyte *b;
	if (!slot_of(h, 1) || !list || length < 0 || length > (*env)->GetArrayLength(env, list))
		return -1;
	b = (*env)->GetByteArrayElements(env, list, NULL);
	memset(b, 1, length);
	(*env)->ReleaseByteArrayElements(env, list, b, 0);
	return 0;
}

FN(GetDevLicenseInfo)(JNIEnv *env, jclass c, jint h, jobject info)
{
	if (!slot_of(h, 1) || !info) return -1;
	set_i(env, info, "licenseStatus", 0);
	return 0;
}

/* ---- plate lists ----------------------------------------------------------------------------- */

/* The kept list *ref of list type t (0-4) of handle h, among the lists at first (LIST or LISTEXT). */
static jobject *plate_list(jint h, int first, jint t)
{
	struct slot *s = slot_of(h, 1);
	return s && t >= 0 && t < NLIST ? &s->cfg[first + t] : NULL;
}

static jint import_list(JNIEnv *env, jint h, int first, jint t, jobjectArray a, jint n)
{
	jobject *l = plate_list(h, first, t);
	if (!l || !a || n < 0 || n > (*env)->GetArrayLength(env, a)) return -1;
	put(env, l, NULL);
	return append(env, l, a, n);
}

static jint add_list(JNIEnv *env, jint h, int first, jint t, jobjectArray a, jint n)
{
	jobject *l = plate_list(h, first, t);
	return l ? append(env, l, a, n) : -1;
}

static int same_field(JNIEnv *env, jobject a, jobject b, const char *name, const char *sig)
{
	return (*env)->CallStaticBooleanMethod(env, cObjects, mEquals,
		get_o(env, a, name, sig), get_o(env, b, name, sig));
}

/* Removes the kept entries equal to one of the first n of a in plate, fromDate and toDate. */
static jint del_list(JNIEnv *env, jint h, int first, jint t, jobjectArray a, jint n)
{
	jobject *l = plate_list(h, first, t);
	jint i, j;
	if (!l || !a || n < 0 || n > (*env)->GetArrayLength(env, a)) return -1;
	for (i = 0; *l && i < n; i++) {
		jobject e = (*env)->GetObjectArrayElement(env, a, i);
		for (j = (*env)->CallIntMethod(env, *l, mListSize) - 1; e && j >= 0; j--) {
			jobject k = (*env)->CallObjectMethod(env, *l, mListGet, j);
			if (same_field(env, e, k, "plate", STR)
				&& same_field(env, e, k, "fromDate", "L" PKG "XDate;")
				&& same_field(env, e, k, "toDate", "L" PKG "XDate;"))
				(*env)->DeleteLocalRef(env, (*env)->CallObjectMethod(env, *l, mListRemove, j));
			(*env)->DeleteLocalRef(env, k);
		}
		(*env)->DeleteLocalRef(env, e);
	}
	return 0;
}

static jint export_list(JNIEnv *env, jint h, int first, jint t, jobjectArray a, jobject length)
{
	jobject *l = plate_list(h, first, t);
	jint n = l ? fill(env, *l, a) : -1;
	if (n < 0) return -1;
	set_int(env, length, n);
	return 0;
}

static jint clear_list(JNIEnv *env, jint h, int first, jint t)
{
	jobject *l = plate_list(h, first, t);
	if (!l) return -1;
	put(env, l, NULL);
	return 0;
}

FN(ImportPlateList)(JNIEnv *env, jclass c, jint h, jint t, jobjectArray a, jint n)
{
	return import_list(env, h, LIST, t, a, n);
}

/* AddPlateList, DelPlateList, ExportPlateList and ClearPlateList, and the same with Ext. */
#define PLATE_LISTS(ext, first) \
	FN(AddPlateList##ext)(JNIEnv *env, jclass c, jint h, jint t, jobjectArray a, jint n) \
	{ return add_list(env, h, first, t, a, n); } \
	FN(DelPlateList##ext)(JNIEnv *env, jclass c, jint h, jint t, jobjectArray a, jint n) \
	{ return del_list(env, h, first, t, a, n); } \
	FN(ExportPlateList##ext)(JNIEnv *env, jclass c, jint h, jint t, jobjectArray a, jobject length) \
	{ return export_list(env, h, first, t, a, length); } \
	FN(ClearPlateList##ext)(JNIEnv *env, jclass c, jint h, jint t) \
	{ return clear_list(env, h, first, t); }

PLATE_LISTS(, LIST)
PLATE_LISTS(Ext, LISTEXT)

/* ---- extra device data ----------------------------------------------------------------------- */

static jobject *device_data(jint h, jint index)
{
	struct slot *s = slot_of(h, 1);
	return s && index >= 0 && index < NDATA ? &s->data[index] : NULL;
}

FN(SetDeviceData)(JNIEnv *env, jclass c, jint h, jint index, jstring text, jint length)
{
	jobject *d = device_data(h, index);
	if (!d || !text || length < 500) return -1;
	put(env, d, text);
	return 0;
}

FN(ClearDeviceData)(JNIEnv *env, jclass c, jint h, jint index)
{
	jobject *d = device_data(h, index);
	if (!d) return -1;
	put(env, d, NULL);
	return 0;
}

FN(GetDeviceDataCount)(JNIEnv *env, jclass c, jint h, jint type, jint index, jobject count)
{
	jobject *d = device_data(h, index);
	if (!d) return -1;
	set_int(env, count, *d ? (*env)->GetStringLength(env, *d) : 0);
	return 0;
}

FN(GetDeviceData)(JNIEnv *env, jclass c, jint h, jint index, jobject out, jint outLen,
	jobject length)
{
	jobject *d = device_data(h, index);
	jstring text;
	if (!d || !out) return -1;
	text = *d ? *d : (*env)->NewStringUTF(env, "");
	if (outLen < (*env)->GetStringLength(env, text)) return -1;
	(*env)->CallVoidMethod(env, out, mSetLength, 0);
	(*env)->DeleteLocalRef(env, (*env)->CallObjectMethod(env, out, mAppend, text));
	set_int(env, length, (*env)->GetStringLength(env, text));
	return 0;
}

/* ---- capture and recognition ----------------------------------------------------------------- */

FN(CaptureJpg)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	char path[PATH_MAX], plate[NAME_MAX + 1], now[32];
	struct timeval t0, t1;
	time_t t;
	jobject cb;
	jbyteArray jpg;
	jstring license, stamp;
	jint len;
	gettimeofday(&t0, NULL);
	if (!s || !frame(env, s->frame, path, plate) || !(jpg = load_array(env, path))) return -1;
	s->frame++;
	len = (*env)->GetArrayLength(env, jpg);
	license = (*env)->NewStringUTF(env, plate);
	t = time(NULL);
	strftime(now, sizeof now, "%Y-%m-%d %H:%M:%S", localtime(&t));
	stamp = (*env)->NewStringUTF(env, now);
	if ((cb = s->cb[CB_CAPTURE])) {
		set_o(env, cb, "buf", "[B", jpg);
		set_i(env, cb, "len", len);
		fire(env, cb);
	}
	if ((cb = s->cb[CB_RECOG])) {
		jobject r = get_o(env, cb, "recogResult", "L" PKG "RECOG_ALL_INFO;");
		jobject info = get_o(env, r, "PlateInfo", "L" PKG "LICENSE_PLATE;");
		jobject bytes = get_o(env, r, "JpgBytes", "L" PKG "JPG_BYTES;");
		jobject p0 = (*env)->GetObjectArrayElement(env,
			get_o(env, info, "pPlate", "[L" PKG "PLATERESULT;"), 0);
		gettimeofday(&t1, NULL);
		set_o(env, info, "createPicTime", STR, stamp);
		(*env)->SetLongField(env, info, field(env, info, "processTime", "J"),
			(t1.tv_sec - t0.tv_sec) * 1000L + (t1.tv_usec - t0.tv_usec) / 1000);
		set_i(env, info, "plateNum", 1);
		set_o(env, p0, "license", STR, license);
		set_i(env, p0, "letterCount", (*env)->GetStringLength(env, license));
		set_o(env, bytes, "time", STR, stamp);
		set_i(env, bytes, "nBytesLen", len);
		set_o(env, bytes, "jpgBytes", "[B", jpg);
		fire(env, cb);
	}
	if ((cb = s->cb[CB_WIEGAND])) {
		jobject w = new_obj(env, (*env)->FindClass(env, PKG "WiegandData"));
		set_o(env, w, "plate", STR, license);
		set_o(env, cb, "wiegandData", "L" PKG "WiegandData;", w);
		fire(env, cb);
	}
	if ((cb = s->cb[CB_RECORD])) {
		set_i(env, cb, "type", 0);
		set_s(env, cb, "buf", path);
		fire(env, cb);
	}
	return 0;
}

FN(GetImageList)(JNIEnv *env, jclass c, jint h)
{
	char path[PATH_MAX], plate[NAME_MAX + 1];
	return slot_of(h, 1) ? frame(env, 0, path, plate) : -1;
}

HOOK(CreateCaptureJpgCallback, ClearCaptureJpgCallback, 1, CB_CAPTURE)
HOOK(CreateRecogAllInfoTask, ClearRecogAllInfoTask, 1, CB_RECOG)
HOOK(CreateWiegandDataCallback, ClearWiegandDataCallback, 1, CB_WIEGAND)
HOOK(CreateRecordCallback, ClearRecordCallback, 1, CB_RECORD)

/* ---- video ----------------------------------------------------------------------------------- */

FN(InitVideoHandle)(JNIEnv *env, jclass c, jint h, jobject window)
{
	struct slot *s = slot_of(h, 0);
	if (!s || !window) return -1;
	put(env, &s->video, window);
	return 0;
}

FN(InitVideoIntHandle)(JNIEnv *env, jclass c, jint h, jint window)
{
	struct slot *s = slot_of(h, 0);
	if (!s) return -1;
	s->videoWnd = window;
	return 0;
}

FN(StartVideo)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	char dir[PATH_MAX], path[PATH_MAX];
	struct dirent **list = NULL;
	int k, n = s ? frames(env, dir, &list) : 0, r = n ? 0 : -1;
	for (k = 0; k < n && s->cb[CB_STREAM]; k++) {
		jbyteArray jpg;
		snprintf(path, sizeof path, "%s/%s", dir, list[k]->d_name);
		if (!(jpg = load_array(env, path))) {
			r = -1;
			break;
		}
		set_o(env, s->cb[CB_STREAM], "bytes", "[B", jpg);
		set_i(env, s->cb[CB_STREAM], "nBytesLen", (*env)->GetArrayLength(env, jpg));
		fire(env, s->cb[CB_STREAM]);
		(*env)->DeleteLocalRef(env, jpg);
	}
	free_frames(list, n);
	return r;
}

FN(StopVideo)(JNIEnv *env, jclass c, jint h)
{
	return slot_of(h, 1) ? 0 : -1;
}

/* Width and height from the first frame's JPEG SOF header. */
FN(GetVideoSize)(JNIEnv *env, jclass c, jint h, jobject width, jobject height)
{
	char path[PATH_MAX], plate[NAME_MAX + 1];
	unsigned char *b;
	long i = 2, n;
	int r = -1;
	if (!slot_of(h, 1) || !frame(env, 0, path, plate) || !(b = load(path, &n))) return -1;
	while (r < 0 && i + 8 < n && b[i] == 0xFF) {
		int m = b[i + 1];
		if (m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC) {
			set_int(env, height, b[i + 5] << 8 | b[i + 6]);
			set_int(env, width, b[i + 7] << 8 | b[i + 8]);
			r = 0;
		}
		i += 2 + (b[i + 2] << 8 | b[i + 3]);
	}
	free(b);
	return r;
}

HOOK(CreateEZStreamDataCB, ClearEZStreamDataCB, 1, CB_STREAM)

/* ---- gate and outputs ------------------------------------------------------------------------ */

FN(OpenGate)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	jobject st;
	if (!s) return -1;
	LOG("gate %d opened", h);
	if ((st = dev_status(env, s))) {
		(*env)->SetByteField(env, st, field(env, st, "gateSwitchStatus", "B"), 1);
		(*env)->SetByteField(env, st, field(env, st, "gateRunStatus", "B"), 2);
		fire(env, s->cb[CB_STATUS]);
	}
	return 0;
}

FN(OpenAuxOut)(JNIEnv *env, jclass c, jint h, jint index, jlong t)
{
	if (!slot_of(h, 1) || t < 0 || t > 4294967295LL) return -1;
	LOG("aux out %d on for %lld", index, (long long) t);
	return 0;
}

/* ---- displays and voice ---------------------------------------------------------------------- */

/* Logs the first n characters of s after what. */
static void log_text(JNIEnv *env, const char *what, jstring s, jint n)
{
	jsize len = s ? (*env)->GetStringLength(env, s) : 0;
	char *b;
	if (n > len) n = len;
	if (n < 0) n = 0;
	b = calloc(n * 3 + 1, 1);
	if (n) (*env)->GetStringUTFRegion(env, s, 0, n, b);
	LOG("%s%s", what, b);
	free(b);
}

FN(Trans2Screen)(JNIEnv *env, jclass c, jint h, jint type, jint color, jstring l1, jint n1,
	jstring l2, jint n2, jstring l3, jint n3, jstring l4)
{
	if (!slot_of(h, 1) || type < 0 || type > 2 || color < 0 || color > 1) return -1;
	log_text(env, "screen line 1: ", l1, n1);
	log_text(env, "screen line 2: ", l2, n2);
	log_text(env, "screen line 3: ", l3, n3);
	log_text(env, "screen line 4: ", l4, INT_MAX);
	return 0;
}

FN(SetDColorDLineSCNParam)(JNIEnv *env, jclass c, jint h, jobject line)
{
	if (keep(env, h, 1, SCREEN, line) < 0) return -1;
	if (line) log_text(env, "screen first line: ", get_o(env, line, "firstLinedef", STR), INT_MAX);
	return 0;
}

/* Trans2Voice and CommTransparentTransfer: logs the first n characters of a. */
static jint send_chars(JNIEnv *env, jint h, const char *what, jcharArray a, jint n)
{
	jchar *b;
	if (!slot_of(h, 1) || !a || n < 0 || n > (*env)->GetArrayLength(env, a)) return -1;
	b = (*env)->GetCharArrayElements(env, a, NULL);
	log_text(env, what, (*env)->NewString(env, b, n), n);
	(*env)->ReleaseCharArrayElements(env, a, b, JNI_ABORT);
	return 0;
}

FN(Trans2Voice)(JNIEnv *env, jclass c, jint h, jint operate, jcharArray content, jint length)
{
	return send_chars(env, h, "voice: ", content, length);
}

FN(CommTransparentTransfer)(JNIEnv *env, jclass c, jint h, jcharArray info, jint length)
{
	return send_chars(env, h, "transfer: ", info, length);
}

/* ---- maintenance ----------------------------------------------------------------------------- */

FN(ResetFactory)(JNIEnv *env, jclass c, jint h, jint reset)
{
	struct slot *s = slot_of(h, 1);
	int i;
	if (!s) return -1;
	for (i = 0; i < NCFG; i++) put(env, &s->cfg[i], NULL);
	for (i = 0; i < NDATA; i++) put(env, &s->data[i], NULL);
	LOG("device %d reset to factory settings", h);
	return 0;
}

FN(RebootDevice)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	if (!s) return -1;
	LOG("device %d rebooting", h);
	conn_status(env, h, 0);
	s->connected = s->p2p;
	if (s->p2p) conn_status(env, h, 1);
	return 0;
}

/* The threshold is the mean byte value of the frame that the next capture would take. */
FN(StartMDThrDetect)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	char path[PATH_MAX], plate[NAME_MAX + 1];
	unsigned char *b;
	long i, n, sum = 0;
	if (!s || !frame(env, s->frame, path, plate) || !(b = load(path, &n))) return -1;
	for (i = 0; i < n; i++) sum += b[i];
	s->md = n ? (int) (sum / n) : 0;
	free(b);
	return 0;
}

FN(GetMDThreshold)(JNIEnv *env, jclass c, jint h)
{
	struct slot *s = slot_of(h, 1);
	return s ? s->md : -1;
}

FN(OperateSDCard)(JNIEnv *env, jclass c, jint h, jint code, jobject card)
{
	char dir[PATH_MAX];
	struct statvfs fs;
	if (!slot_of(h, 1) || code != 0 || !card || !frames_dir(env, dir, sizeof dir)
		|| statvfs(dir, &fs) != 0)
		return -1;
	set_i(env, card, "totalSize", (jint) ((unsigned long long) fs.f_blocks * fs.f_frsize >> 20));
	set_i(env, card, "freeSize", (jint) ((unsigned long long) fs.f_bavail * fs.f_frsize >> 20));
	return 0;
}

/* ---- discovery and lens ---------------------------------------------------------------------- */

FN(SearchAllCameras)(JNIEnv *env, jclass c, jint h, jobject cb)
{
	int i, found = 0;
	if (!slot_of(h, 0) || !cb) return -1;
	for (i = 0; i < NSLOT; i++) {
		jobject d = slots[i].devinfo;
		if (!slots[i].ip[0]) continue;
		set_s(env, cb, "ip", slots[i].ip);
		set_i(env, cb, "portWeb",
			d ? (*env)->GetShortField(env, d, field(env, d, "u16port", "S")) & 0xFFFF : 0);
		set_i(env, cb, "findCount", ++found);
		fire(env, cb);
	}
	return found;
}

/* ControlZoom and ControlFocus: cmd 0-3, stepSpeed 0-100. */
static jint lens(JNIEnv *env, jint h, const char *what, jobject para, jint speed)
{
	jint cmd, step;
	if (!slot_of(h, 1) || !para) return -1;
	cmd = get_i(env, para, "cmd");
	step = get_i(env, para, "stepSpeed");
	if (cmd < 0 || cmd > 3 || step < 0 || step > 100) return -1;
	LOG("%s cmd %d step speed %d speed %d", what, cmd, step, speed);
	return 0;
}

FN(ControlZoom)(JNIEnv *env, jclass c, jint h, jobject para, jint speed)
{
	return lens(env, h, "zoom", para, speed);
}

FN(ControlFocus)(JNIEnv *env, jclass c, jint h, jobject para, jint speed)
{
	return lens(env, h, "focus", para, speed);
}
