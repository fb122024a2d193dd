/*
 * Sets up process-wide state when the app starts: shared context fields, a crash handler, global
 * pull-to-refresh header and footer, and an instant-messaging connection. Third-party setup
 * (analytics, messaging, push, file reader) runs in init(), either at once when the stored privacy
 * flag is true or later when a "myBroadCastAction" broadcast carrying data "init" arrives.
 * Lifecycle callbacks record the resumed activity in a static weak reference, while a separate
 * stack of weak activity references is filled and drained only through pushTask and removeTask.
 * Static getters expose the instance and context, which are null until onCreate has run.
 */
package com.obsano.fayuntong.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.IMManager;
import com.obsano.fayuntong.im.MyExtensionConfig;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.AppException;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.widget.HeaderClass;
import com.obsano.fayuntong.widget.Utils;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.interceptor.HttpLoggingInterceptor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.push.RongPushPlugin;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class BaseApp extends Application {
    public static boolean firstLogin =true;
    /**
     * Holds the application context from onCreate; gainContext casts it back to BaseApp.
     */
    public static Context context;
    public static final String AppId = "";//小程序appid
    /**
     * Only pushTask adds entries and only removeTask drops them; lifecycle callbacks never touch
     * this stack. Weak references let finished activities be collected while their entries stay.
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();
    private ACache mCache;
    private int maxImgCount = 9;
    private static Context sContext;
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application is
     * created.
     */
    private static BaseApp mContext;
    public static final String SEALTALK_SERVER ="http://api-sealtalk.rongcloud.cn";
    public static final String SEALTALK_NAVI_SERVER = "nav.cn.ronghub.com"; //对于私有云用户，这里的地址请填自己的私有域名。
    public static final String SEALTALK_FILE_SERVER = "";
    public static final String SEALTALK_MI_PUSH_APPID = "";//小米推送 AppId
    public static final String SEALTALK_MI_PUSH_APPKEY = "";//小米推送 AppKey
    public static final String SEALTALK_OPPO_PUSH_APPKEY = "";//Oppo推送 AppKey
    public static final String SEALTALK_OPPO_PUSH_SECRET = "";//Oppo推送 AppSecret
    public static final String SEALTALK_MIZU_PUSH_APPID = ""; //魅族推送 AppId
    public static final String SEALTALK_MIZU_PUSH_APPKEY = ""; //魅族推送 AppKey

    BroadCastReceive mBroadCastReceive;

    /**
     * Lets init() be triggered after startup when the privacy flag was not yet set during
     * onCreate. Any other action or data value is ignored.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("myBroadCastAction")) {
                String str = intent.getStringExtra("data");
                // Comparing from the constant side keeps a missing "data" extra from throwing; it
                // just skips init().
                if ("init".equals(str)) {
                    init();
                }
            }
        }
    }

    /**
     * Replaced on every resume, so it points at the most recently resumed activity until that
     * activity is collected.
     */
    private static WeakReference<Activity> sCurrentActivityWeakRef;

    /**
     * Runs before onCreate, so this share configuration is in place before any other startup code.
     */
    public BaseApp(){
        PlatformConfig.setWeixin("", "");//微信id
        PlatformConfig.setWXFileProvider("com.obsano.fayuntong.fileprovider"); // 微信文件提供者
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Must come before loginIM, which reads the stored token through MyPreferenceManager.
        MyPreferenceManager.init(this);

        context = getApplicationContext();
        // Replaces the handler for every thread that has none of its own.
        Thread.setDefaultUncaughtExceptionHandler(AppException.getAppExceptionHandler());
        sContext = getApplicationContext();
        mContext = this;

        closeAndroidPDialog();

        mBroadCastReceive = new BroadCastReceive();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("myBroadCastAction");
        // From API 33 the registration needs an export flag; RECEIVER_NOT_EXPORTED means only
        // broadcasts sent from inside this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadCastReceive, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadCastReceive, mIntentFilter);
        }

        // When the flag is false, third-party setup waits for the broadcast handled by
        // BroadCastReceive.
        if (BaseSharedPreference.init().getPrivacy()){
            init();
        }

        Utils.init(this);

        // Must run after mContext is assigned, because the resume callback calls getInstance().
        registerActivity();
        CrashReport.initCrashReport(getApplicationContext(), "", false);
        // Runs whether or not init() ran above.
        loginIM();

    }

    public void loginIM(){
        // Connects with the token stored under "imtoken"; the callbacks only log the outcome.
        RongIM.connect(MyPreferenceManager.getString("imtoken",""), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("", s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e("", connectionErrorCode.toString());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Log.e("", databaseOpenStatus.toString());
            }
        });
    }

    /**
     * 关闭 Android P 上的隐藏 API 警告弹窗
     */
    private void closeAndroidPDialog(){
        // Does anything only on API 28; each reflective step sits in its own try so a failure in
        // the first still lets the second run.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null target.
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                // Marks the warning as already shown on the current ActivityThread, so it is not
                // shown again.
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static {
        // Runs once when the class loads, before any instance exists, so every SmartRefreshLayout
        // created later gets these defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new HeaderClass(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

                // Drawable size 15 and title text size 13 apply to every default footer.
                return new ClassicsFooter(context).setDrawableSize(15).setTextSizeTitle(13);
            }
        });
    }

    private void registerActivity(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityResumed(Activity activity) {
                // Only resume updates the current activity; the other callbacks are empty.
                BaseApp.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 初始化okhttp3
     */
    private void initOkGo() {

        OkGo.getInstance().init(this);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        // 60000 ms is 60 seconds each for read, write and connect.
        okHttpClientBuilder.readTimeout(60000, TimeUnit.MILLISECONDS);

        okHttpClientBuilder.writeTimeout(60000, TimeUnit.MILLISECONDS);

        okHttpClientBuilder.connectTimeout(60000, TimeUnit.MILLISECONDS);
    }

    /**
     * Synchronized on the class; the cast is valid because context holds this application's
     * context.
     */
    public static synchronized BaseApp gainContext() {
        return (BaseApp) BaseApp.context;
    }

    /**
     * 初始化友盟、融云及文件阅读引擎
     */
    private void init(){

        // 初始化 友盟SDK
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");

        // Initializes the messaging client with push enabled before the push plugin and extension
        // config below are set up.
        IMCenter.init(this,"",
                new InitOption.Builder()
                        .enablePush(true)
                        .build());

        RongPushPlugin.init(this);

        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        IMManager.getInstance().init(this);

        // Sets conversations to delete messages on the server as well when deleting them.
        RongConfigCenter.conversationConfig().setNeedDeleteRemoteMessage(true);

        // The check keeps init() from reloading the engine when it is already loaded.
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            initEngine();
        }
    }

    /**
     * Sets the license key before initEngine; init() discards the returned status.
     */
    private int initEngine() {
        TbsFileInterfaceImpl.setLicenseKey("");
        return TbsFileInterfaceImpl.initEngine(this);
    }

    public static Context getContext() {
        return sContext;
    }

    public void pushTask(WeakReference<Activity> ref) {
        this.activitys.push(ref);
    }

    /**
     * WeakReference does not override equals, so only the same reference object that was pushed is
     * removed.
     */
    public void removeTask(WeakReference<Activity> ref) {
        this.activitys.remove(ref);
    }

    /**
     * Finishes each live activity that is not already finishing; the stack entries themselves stay
     * in place.
     */
    public void removeAll() {
        Iterator<WeakReference<Activity>> iterator = this.activitys.iterator();

        while(iterator.hasNext()) {
            WeakReference<Activity> ref = iterator.next();
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

    }

    /**
     * Reads the top of the stack: throws NoSuchElementException when nothing was pushed, and
     * returns null if that activity has been collected.
     */
    public Activity currentActivity() {
        return this.activitys.lastElement().get();
    }

    public void exit() {
        this.removeAll();
        // Activities are asked to finish first, then the process ends with status 0.
        System.exit(0);
    }

    /**
     * Never returns null: on lookup failure the error is printed and an empty PackageInfo is
     * returned.
     */
    public PackageInfo getPackageInfo() {
        PackageInfo pi = null;

        try {
            PackageManager pm = this.getPackageManager();
            pi = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }

        if (pi == null) {
            pi = new PackageInfo();
        }

        return pi;
    }

    public static BaseApp getInstance() {
        return mContext;
    }


    /**
     * 获取当前前台activity
     */
    public static Activity getCurrentActivity() {
        // Stays null when no activity has resumed yet or the last resumed one has been collected.
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    /**
     * 保存当前前台activity
     */
    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }
}
