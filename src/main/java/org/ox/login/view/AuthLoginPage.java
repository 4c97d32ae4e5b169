/*
 * Replaces the UI of the operator SDKs' login activities with its own layout and drives one-key
 * login from it. init registers this singleton with the Application as activity-lifecycle and
 * component callbacks. When an AspLoginActivity or LoginAuthActivity is created or resumed,
 * setupLayout reads the intent extras and empties the window's decor view. It then inflates a
 * layout chosen by the theme's window model, binds views and listeners, applies the theme and
 * clause links, and installs this object as the window callback, which hands most window events
 * back to the activity. A login click, once the privacy box is ticked, starts the loading
 * animation and picks a flow by operatorType, or by an 11-character userPhone, with results
 * reported through MergeAuthHelper or OneKeyAuthManager. init must run before such an activity
 * appears, because resourceUtil and appContext are set there, and onActivityDestroyed nulls every
 * view field so the next activity builds a fresh layout.
 */
package org.ox.login.view;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.aspirecn.loginmobileauth.AspLoginActivity;
import com.aspirecn.loginmobileauth.MergeAuthHelper;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.unicom.xiaowo.login.UniAuthHelper;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.login.AuthLogger;
import org.ox.login.config.AuthConfig;
import org.ox.login.unicom.UnicomLoginManager;
import org.ox.login.util.DisplayUtil;
import org.ox.login.util.ResourceUtil;
import org.ox.login.widget.AuthDialog;
import org.ox.login.widget.LoadingAnimator;
import org.ox.base.OxLoginThemeConfig;
import org.ox.face.OxAuthLoginActivityCallbacks;
import org.ox.face.OxClauseWebViewCallback;

/**
 * 登录认证界面管理
 */
public class AuthLoginPage implements Application.ActivityLifecycleCallbacks, ComponentCallbacks,
		View.OnClickListener, Window.Callback {

	/**
	 * Single shared object created lazily by getInstance; all fields below describe whichever
	 * login activity is current.
	 */
	private static AuthLoginPage instance;
	/**
	 * Holds this object after the first init, so a repeated init can unregister it before
	 * registering again and keep a single registration.
	 */
	private Application.ActivityLifecycleCallbacks lifecycleCallbacks = null; //页面生命周期回调监听器
	/**
	 * Same role as lifecycleCallbacks, for the configuration and low-memory callbacks.
	 */
	private ComponentCallbacks componentCallbacks = null;
	private Context appContext = null;  //app上下文
	/**
	 * Host hooks around the page; init replaces null with EmptyAuthCallbacks, but setAuthCallbacks
	 * can set any value afterwards.
	 */
	private OxAuthLoginActivityCallbacks authCallbacks = null;
	private OxClauseWebViewCallback clauseCallback = null;
	/**
	 * Looks up layout, id, drawable, anim and style ids by name; created once in init and used by
	 * every layout and click step.
	 */
	private ResourceUtil resourceUtil = null;

	/**
	 * The login activity whose window this object drives; set on create, start, resume and pause,
	 * and cleared on destroy.
	 */
	private Activity currentActivity;
	/**
	 * Set by startLoginLoading and cleared by resetLoading; bindListeners reads it to keep the
	 * button disabled, and createLoadingAnimator reads it to restart the animation after a
	 * relayout.
	 */
	private boolean loginInProgress = false;  //判断登录是否进行中。防止重复提交
	private LoadingAnimator loadingAnimator;  //加载中动画效果
	/**
	 * Set by stopLoading so that a relayout during a login does not restart an animation that was
	 * stopped on purpose.
	 */
	private boolean loadingStopped = false;

	private View rootView = null;    //自定义的根View
	private TextView titleText = null;
	private TextView phoneText = null;
	private TextView sloganText = null;
	private TextView loginButtonText = null;
	private CheckBox privacyCheckBox = null;
	private TextView clauseText = null;
	private ViewGroup titleBar;  //标题栏
	private ViewGroup loginButtonLayout = null;  //登录按钮View
	private View returnButton = null;     //返回按钮View
	private ImageView logoImage = null;   //登录LogoView
	private ImageView loadingImage = null;    //加载动画View

	/**
	 * Created on demand and never added to a layout; its only use is as the view handed to
	 * LoginAuthActivity.onClick.
	 */
	private Button dummyButton;  //桩控件

	/**
	 * True once setupLayout has run; onActivityResumed builds the layout only while it is false,
	 * and onActivityDestroyed resets it.
	 */
	private boolean layoutDone = false;

	private AuthDialog authDialog;  //弹出的web页面对话框展示	

	private String accessCode;  //DevAccessToken

	/**
	 * Read from the intent, and forced to "1" for a LoginAuthActivity; it selects both the clause
	 * text and the login flow.
	 */
	private String operatorType;  //运营商类型 1:移动 2：电信 3：联通

	private String appId;
	private String appKey;  //联通取登录token时使用的appid和appkey

	private String securePhone;  //脱敏处理的手机号
	private String userPhone;   //用户本机号码
	private String userImsi;  //用户imsi

	private String actionType;  //action_type

	private AuthLoginPage() {
		
	} 

	/**
	 * synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized AuthLoginPage getInstance() {
		if (instance == null) {
			instance = new AuthLoginPage();
		}
		return instance;
	}

	/**
	 * 初始化
	 * @param context 上下文
	 */
	public void init(Context context) {
		// The weak reference is dereferenced at once, so appContext keeps an ordinary strong
		// reference to the context passed in.
		final WeakReference<Context> ctxContext = new WeakReference<>(context);
		this.appContext = ctxContext.get();  //保存应用上下文
		if (resourceUtil == null) {
			//初始化资源工具类（包含字符串、图片等信息的获取）
			resourceUtil = new ResourceUtil(context);
		}
		//将页面生命周期回调设置成本类
		if (lifecycleCallbacks == null) {
			// On the first call this object becomes the listener; on later calls the same listener
			// is removed first and then registered again below.
			lifecycleCallbacks = this;
		} else {
			Application ctx = (Application) appContext.getApplicationContext();
			//先取消之前的注册，再执行新注册操作
			ctx.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
		}
		//注册生命周期回调
		Application ctx = (Application) appContext.getApplicationContext();
		ctx.registerActivityLifecycleCallbacks(lifecycleCallbacks);
		if (componentCallbacks == null) {
			//将组件回调设置成本类
			componentCallbacks = this;
		} else {
			//先取消之前的注册再执行操作
			appContext.getApplicationContext().
			unregisterComponentCallbacks(componentCallbacks);
		}
		// Registered on the application context, so onConfigurationChanged and onLowMemory fire
		// for the whole app and not only for the login page.
		appContext.getApplicationContext().registerComponentCallbacks(componentCallbacks);
		//若空则设置定义的空值回调
		if (authCallbacks == null) {
			// Ensures the lifecycle methods have a callback object to call even if the host never
			// set one.
			authCallbacks = new EmptyAuthCallbacks();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//按返回键的时候，通知一键登录取消
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			// Releasing the back key reports cancellation code "45009", and the event is still
			// passed on, so the activity's own back handling also runs.
			OneKeyAuthManager.getInstance().notifyResult("45009", "one key Login cancelled.");
		}
		// setupLayout makes this object the window callback, so each dispatch must be forwarded to
		// the activity or its normal input handling would stop.
		return currentActivity.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return currentActivity.dispatchKeyShortcutEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return currentActivity.dispatchTouchEvent(event);
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		return currentActivity.dispatchTrackballEvent(event);
	}

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		return currentActivity.dispatchGenericMotionEvent(event);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		return currentActivity.dispatchPopulateAccessibilityEvent(event);
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return currentActivity.onCreatePanelView(featureId);
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return currentActivity.onCreatePanelMenu(featureId, menu);
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		return currentActivity.onPreparePanel(featureId, view, menu);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return currentActivity.onMenuOpened(featureId, menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return currentActivity.onMenuItemSelected(featureId, item);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
		currentActivity.onWindowAttributesChanged(attrs);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		currentActivity.onPanelClosed(featureId, menu);
	}

	@Override
	public boolean onSearchRequested() {
		return currentActivity.onSearchRequested();
	}

	@Override
	public boolean onSearchRequested(SearchEvent searchEvent) {
		return currentActivity.onSearchRequested(searchEvent);
	}

	/**
	 * These window events have empty bodies, so they are swallowed and never reach the activity.
	 */
	@Override
	public void onActionModeStarted(ActionMode mode) {
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
	}

	@Override
	public void onAttachedToWindow() {
	}

	@Override
	public void onContentChanged() {
	}

	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
		return currentActivity.onWindowStartingActionMode(callback);
	}

	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
		return currentActivity.onWindowStartingActionMode(callback, type);
	}

	@Override
	public void onDetachedFromWindow() {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}

	/**
	 * 设置登录页回调的界面信息
	 * @param callbacks OxAuthLoginActivityCallbacks
	 */
	public void setAuthCallbacks(OxAuthLoginActivityCallbacks callbacks) {
		this.authCallbacks = callbacks;
	}

	/**
	 * 设置协议页面回调的界面信息
	 * @param callback OxClauseWebViewCallback
	 */
	public void setClauseCallback(OxClauseWebViewCallback callback) {
		this.clauseCallback = callback;
	}

	/**
	 * 获取协议页面回调的界面信息
	 * @return OxClauseWebViewCallback
	 */
	public OxClauseWebViewCallback getClauseCallback() {
		return clauseCallback;
	}
	
	/**
	 * 获取一个不添加到界面上的桩控件
	 * @return 控件按钮
	 */
	private Button getDummyButton() {
		// Built lazily against currentActivity; onActivityDestroyed clears it so the next activity
		// gets a button bound to its own context.
		if (dummyButton == null) {
			//初始化动态创建一个桩按钮
			dummyButton = new Button(currentActivity);
			// This fixed id is what the receiving onClick sees on the button.
			dummyButton.setId(17476);
		}
		return dummyButton;
	}

	/**
	 * 初始化一个对话框
	 * @param activity Activity
	 */
	private void initDialog(Activity activity) {
		// Dismisses a dialog that is still showing before replacing it, so a relayout does not
		// leave the old dialog on screen.
		if (authDialog != null && authDialog.isShowing()) {
			authDialog.dismiss();
		}
		//获取对话框的样式
		int dialogStyle = resourceUtil.getResId("umcsdk_dialog_style", "style");
		authDialog = new AuthDialog(activity, dialogStyle);
	}

	/**
	 * 读取参数
	 * @param activity Activity
	 */
	private void readIntentExtras(Activity activity) {
		//解析主模块传递的参数
		securePhone = activity.getIntent().getStringExtra("secure_phone");
		accessCode = activity.getIntent().getStringExtra("accessCode");
		operatorType = activity.getIntent().getStringExtra("operatorType");
		appId = activity.getIntent().getStringExtra("appId");
		appKey = activity.getIntent().getStringExtra("appKey");
		userPhone = activity.getIntent().getStringExtra("userPhone");
		userImsi = activity.getIntent().getStringExtra("userIMSI");
		actionType = activity.getIntent().getStringExtra("action_type");
		// For LoginAuthActivity the values read above are overridden: operator type becomes "1"
		// and the masked phone comes from "securityphone" instead of "secure_phone".
		if (activity instanceof LoginAuthActivity) {  //移动的登录页管理，设置运营商类型为1-移动
			operatorType = "1";
			securePhone = activity.getIntent().getExtras().getString("securityphone");
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		//判断打开的Activity是否是运营商的登录页，如果是执行下面逻辑
		if (activity instanceof AspLoginActivity || activity instanceof LoginAuthActivity) {
			// Only the two operator activity classes are handled; every other activity in the app
			// passes through these callbacks unchanged.
			AuthLogger.info("AuthLoginActivity", activity + "--->onActivityCreated.");
			final WeakReference<Activity> ref = new WeakReference<Activity>(activity);
			currentActivity = ref.get();  //赋值当前操作的Activity（运营商登录页面）
			DisplayUtil.adaptActivity(currentActivity);
			// Clears the loading flags and animator left from an earlier login before the new
			// layout is built.
			resetLoading();
			if (authCallbacks != null) {
				authCallbacks.onActivityCreated(currentActivity);
			}
			// Builds the layout at creation; onActivityResumed builds it only if layoutDone is
			// still false.
			setupLayout(currentActivity);  //初始化相关控件和控件信息
		}
	}


	@Override
	public void onActivityStarted(Activity activity) {
		//判断打开的Activity是否是运营商的登录页并做对应业务处理
		if (activity instanceof AspLoginActivity || activity instanceof LoginAuthActivity) {
			AuthLogger.info("AuthLoginActivity", activity + "--->onActivityStarted.");
			final WeakReference<Activity> ref = new WeakReference<Activity>(activity);
			currentActivity = ref.get();
			if (authCallbacks != null) {
				authCallbacks.onActivityStarted(currentActivity);
			}
		}
	}


	@Override
	public void onActivityResumed(Activity activity) {
		//判断打开的Activity是否是运营商的登录页并做对应业务处理
		if (activity instanceof AspLoginActivity || activity instanceof LoginAuthActivity) {
			AuthLogger.info("AuthLoginActivity", activity + "--->onActivityResumed.");
			final WeakReference<Activity> ref = new WeakReference<Activity>(activity);
			currentActivity = ref.get();
			// A normal resume right after creation skips this, because setupLayout already set
			// layoutDone.
			if (!layoutDone) {  //布局尚未完成时补充设置
				setupLayout(currentActivity);
			}
			if (authCallbacks != null) {
				authCallbacks.onActivityResumed(currentActivity);
			}
		} 
	}
	
	/**
	 * 初始化/重新打开 设置登录控制相关的View显示等
	 * @param activity Activity
	 */
	private void setupLayout(Activity activity) {
		// Extras are read again on every layout, so a rebuild after a configuration change uses
		// the same intent values.
		readIntentExtras(activity);
		Window window = activity.getWindow();
		//将当前页面的回调设置为本类
		window.setCallback(this);
		// Removing every child of the decor view drops the operator SDK's own UI, leaving the
		// layout inflated below as the only content.
		ViewGroup decor = (ViewGroup) window.getDecorView();
		decor.removeAllViews();  //先移出全部View
		// A failure while building views is passed to onLayoutError, but execution continues, so
		// onLayoutCompleted still runs and layoutDone is still set, possibly with a partial
		// rootView.
		try {
			//增加一个flags的FLAG_SECURE，防止被截屏
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
			//获取主题配置
			OxLoginThemeConfig config = OneKeyAuthManager.getInstance().getThemeConfig();
			// Window model 0 picks the full-screen layout and 1 the dialog layout; any other value
			// keeps the full-screen default set on the next line.
			int windowModel = config.getAuthWindowModel();
			int rootId = resourceUtil.getLayoutId("umcsdk_login_auth");
			if (windowModel == 0) {
				//默认的全屏模式样式
				rootId = resourceUtil.getLayoutId("umcsdk_login_auth");
			} else if (windowModel == 1) {
				//对话框模式样式
				rootId = resourceUtil.getLayoutId("umcsdk_login_auth_dialog");
			}
			//从xml文件 实例化根view
			rootView = LayoutInflater.from(activity).inflate(rootId, null, false);
			//设置长宽全填充
			RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			rootView.setLayoutParams(rootParams);
			
			decor.addView(rootView);  //增加根view到界面中
			
			bindViews(rootView);  //绑定View
			bindListeners();  //绑定事件监听器
			applyTheme(config);  //应用主题样式
			
			initDialog(activity);  //初始化一个对话框
		} catch (Exception e) {
			if (authCallbacks != null) {
				authCallbacks.onLayoutError("user load View Exception", e);
			}
		}
		// Kept separate from the block above so that exceptions thrown by the host's
		// onLayoutCompleted are also reported through onLayoutError.
		try {
			if (authCallbacks != null) {
				authCallbacks.onLayoutCompleted(activity, rootView);
			}
		} catch (Exception e) {
			authCallbacks.onLayoutError("user load View Exception", e);
		}
		AuthLogger.info("AuthLoginActivity", activity + "--->onLayoutCompleted.");
		// Set even when building failed, so onActivityResumed does not try again for this
		// activity.
		layoutDone = true;
	}
	
	/**
	 * 获取View并与树上View绑定
	 * @param rootView 根View
	 */
	private void bindViews(View rootView) {

		//通过resourceUtil.getIdId()获取id值
		returnButton = rootView.findViewById(resourceUtil.getIdId("umcsdk_btn_title_return"));
		logoImage = rootView.findViewById(resourceUtil.getIdId("umcsdk_logo_img"));
		phoneText = rootView.findViewById(resourceUtil.getIdId("umcsdk_mobile_number"));
		// These views are used without null checks, so a layout that lacks one of these ids throws
		// here, and setupLayout reports it through onLayoutError.
		phoneText.setVisibility(View.VISIBLE);
		sloganText = rootView.findViewById(resourceUtil.getIdId("umcsdk_slogan_tv"));
		sloganText.setVisibility(View.VISIBLE);
		loginButtonLayout = rootView.findViewById(resourceUtil.getIdId("umcsdk_login_btn_lay"));
		loginButtonLayout.setVisibility(View.VISIBLE);
		loginButtonText = rootView.findViewById(resourceUtil.getIdId("umcsdk_quick_login_text"));
		loadingImage = rootView.findViewById(resourceUtil.getIdId("umcsdk_btn_loading_animation"));
		privacyCheckBox = rootView.findViewById(resourceUtil.getIdId("umcsdk_service_checkbox"));
		privacyCheckBox.setVisibility(View.VISIBLE);
		clauseText = rootView.findViewById(resourceUtil.getIdId("umcsdk_login_agreement"));
		clauseText.setVisibility(View.VISIBLE);
		titleText = rootView.findViewById(resourceUtil.getIdId("umcsdk_text_title_name"));
		titleBar = rootView.findViewById(resourceUtil.getIdId("umcsdk_login_title_lay"));

		// Shows the literal "本机号码" when no masked phone number was passed in the intent.
		phoneText.setText(securePhone != null ? securePhone : "本机号码");
		//初始化刷新动画图片的属性值
		createLoadingAnimator();
	}
	
	/**
	 * 事件监听器绑定
	 */
	private void bindListeners() {
		// The listener only forwards the change to JMMIAgent; onClick reads the checked state
		// itself when login is pressed.
		privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				JMMIAgent.onCheckedChanged(this, compoundButton, isChecked);
			}
		});
		
		if (returnButton != null) {
			//监听关闭页面
			returnButton.setOnClickListener(this);
		}
		
		// The enabled state follows loginInProgress, so a relayout during a running login keeps
		// the button disabled.
		if (loginButtonLayout != null) {
			//监听登录按钮
			loginButtonLayout.setOnClickListener(this);
			//判断登录进行中操作
			loginButtonLayout.setEnabled(!loginInProgress);
		}
	}
	
	/**
	 * 应用主题样式设置
	 * @param config OxLoginThemeConfig
	 */
	private void applyTheme(OxLoginThemeConfig config) {
		// Runs first and also sets the slogan text; it uses sloganText and clauseText without null
		// checks.
		applyClauseText(config);  //协议及相关文字
		if (titleBar != null && config.isSetNavColor()) {  //标题栏背景色
			titleBar.setBackgroundColor(config.getNavColor());
		}
		if (titleText != null && config.getNavText() != null) {  //标题栏文字内容
			titleText.setText(config.getNavText());
		}
		if (titleText != null && config.isSetNavTextColor()) {  //标题栏文字颜色
			titleText.setTextColor(config.getNavTextColor());
		}
		// A resource id of -1 means no custom image; an ImageView receives it as its image, and
		// any other view as its background.
		if (returnButton != null) {
			int id = config.getNavReturnImgResId();  //标题栏返回按钮图片资源id
			if(id != -1){
				if(returnButton instanceof ImageView){
                    ((ImageView)returnButton).setImageResource(id);
                }else{
                    returnButton.setBackgroundResource(id);
                }
			}
		}
		if (logoImage != null) {
			int id = config.getLogoImgResId();
			if (id != -1) {
				//设置用户自定义的logo图片资源id
				logoImage.setImageResource(id);
			}
		}
		if (phoneText != null && config.isSetNumberColor()) {
			//手机号码的字体颜色
			phoneText.setTextColor(config.getNumberColor());
		}
		if (loginButtonText != null && config.getLoginBtnText() != null) {
			//登录按钮的文字内容
			loginButtonText.setText(config.getLoginBtnText());
		}
		if (loginButtonText != null && config.isSetLoginBtnTextColor()) {
			//登录按钮的字体颜色
			loginButtonText.setTextColor(config.getLoginBtnTextColor());
		}
		if (loginButtonLayout != null) {
			int id = config.getLoginBtnBackgroundResId();  //登录按钮背景图片资源id
			if (id != -1) {
				loginButtonLayout.setBackgroundResource(id);
			}
		}
		if (privacyCheckBox != null) {
			int id = config.getCheckBoxButtonResId();  //复选框按钮图片
			if (id != -1) {
				privacyCheckBox.setButtonDrawable(id);
			}
			// Applied on every layout, so a rebuild after a configuration change puts the box back
			// to the theme default.
			privacyCheckBox.setChecked(config.isPrivacyState()); //默认隐私协议状态
		}
		if (sloganText != null ) {  //号码下方的标语
			int color = config.getSloganTextColor();
			if (config.isSetSloganTextColor()) {
				sloganText.setTextColor(color);
			}
		}
		
		int backgroundRes = config.getAuthBackgroundResId();
		int toggleType = config.getAuthWindowModel();  //认证窗口模式（0为全屏模式）
		
		// The custom background applies only in full-screen mode; the dialog layout keeps its own.
		if (backgroundRes != -1 && toggleType == 0) {
			//设置用户自定义的背景图片资源（仅全屏模式有效）
			if (rootView != null) {
				rootView.setBackgroundResource(backgroundRes);
			}
		}
		// In full-screen mode the title bar is padded by the status bar height and the root by the
		// navigation bar height, so the content stays clear of the system bars.
		if (toggleType == 0) {
			//全面屏适配
			if (titleBar != null) {
			    //设置状态栏高度以适配状态栏
			    titleBar.setPadding(0, DisplayUtil.getStatusBarHeight(titleBar.getContext()), 0, 0);
			}
			if (rootView != null) {
				//设置rootView的间距
				rootView.setPadding(0, 0, 0, DisplayUtil.getNavBarHeight(rootView.getContext()));
			}
		}
	}

	/**
	 * 应用协议文字
	 * @param config OxLoginThemeConfig
	 */
	private void applyClauseText(OxLoginThemeConfig config) {
		// These defaults stay when operatorType is not "1", "2" or "3", leaving the operator link
		// target, link name and slogan blank.
		String clauseOne = "";
		String clauseTwo = "";
		String clauseOneName = "";
		String clauseTwoName = "";
		String accessT = operatorType;
        if ("1".equals(accessT)) { //移动
        	clauseOne = "https://wap.cmpassport.com/resources/html/contract.html";
        	clauseOneName = "中国移动认证服务协议";
        	clauseTwoName = "中国移动提供认证服务";
        } else if ("2".equals(accessT)) { //电信
        	clauseOne = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
        	clauseOneName = "中国电信认证服务协议";
        	clauseTwoName = "中国电信提供认证服务";
        }else if ("3".equals(accessT)) { //联通
        	clauseOne = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        	clauseOneName = "中国联通认证服务协议";
        	clauseTwoName = "中国联通提供认证服务";
        }

		sloganText.setText(clauseTwoName);

		String clauseName = config.getClauseName();
		String clauseUrl = config.getClauseUrl();
		int clauseBaseColor = config.getClauseBaseColor();
		int clauseColor = config.getClauseColor();
		String textAgree = config.getClauseTextAgree();
		String textAnd = config.getClauseTextAnd();

		String clauseNameTwo = config.getClauseNameTwo();
		String clauseUrlTwo = config.getClauseUrlTwo();
		String textOr = config.getClauseTextOr();
		String textPrompt = config.getClauseTextPrompt();
		
		// The operator link always appears; the second link appears only if clauseName is non-null
		// and the third only if clauseNameTwo is non-null, joined by textAnd and textOr. Example:
		// operator "2", clauseName "Terms", clauseNameTwo null gives textAgree, the operator link,
		// textAnd, the Terms link, then textPrompt.
		String clauseTextOne = "<span>" + textAgree + "<span>" + "<a href='" + clauseOne +"'>" + clauseOneName + "</a>";
		String clauseTextTwo = "<span>" + textAnd + "</span>" + "<a href='" + clauseUrl +"'>" + clauseName + "</a>";

		String clauseTextOr = "<span>"+ textOr +"</span>";
		String clauseTextUrlTwo = "<a href='" + clauseUrlTwo +"'>" + clauseNameTwo + "</a>";

		StringBuilder sb = new StringBuilder();
		sb.append(clauseTextOne);

		
		if (clauseName != null) {
			sb.append(clauseTextTwo);
		}
		
		if (clauseNameTwo != null) {
			sb.append(clauseTextOr);
			sb.append(clauseTextUrlTwo);
		}
		
		// textPrompt is appended last, after all links, and is parsed as HTML along with them.
		sb.append(textPrompt);
		
		// -1 means unset: the base text falls back to black and the link color to 0xff10a2f2.
		int clauseColorBase = clauseBaseColor == -1 ? Color.BLACK : clauseBaseColor;
		clauseText.setTextColor(clauseColorBase);
		
		int clausColor = clauseColor == -1 ? 0xff10a2f2 : clauseColor;
		setClauseSpans(clauseText, sb.toString(), clausColor);
	}
	
	/**
	 * 设置协议点击事件
	 */
	private void setClauseSpans(TextView textView, String text, int color) {
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		// Html.fromHtml turns each anchor into a URLSpan; those spans are collected, every span is
		// cleared from the copy, and each anchor range is given a ClauseSpan, so a tap opens the
		// in-app dialog and no other HTML styling remains.
		CharSequence charSequence = Html.fromHtml(text);
		SpannableStringBuilder spb = new SpannableStringBuilder(charSequence);
		Spannable spx = (Spannable) charSequence;
		URLSpan[] urls = spb.getSpans(0, charSequence.length(), URLSpan.class);
		spb.clearSpans();
		for (URLSpan url : urls) {
			ClauseSpan sp = new ClauseSpan(url.getURL(), color);
			// Offsets come from the parsed text; they still match the copy because clearSpans
			// removes spans but leaves the characters in place.
			int start = spx.getSpanStart(url);
			int end = spx.getSpanEnd(url);
			spb.setSpan(sp, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		textView.setText(spb);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * 打开web对话框
	 * @param url String
	 */
	private void openClauseUrl(String url) {
		try {
			// The URL object is built only to validate the string; a malformed value throws
			// MalformedURLException, which is logged, and no dialog opens.
			new URL(url);
			// Only when a dialog exists; opening a clause also ticks the privacy box, so the next
			// login click is allowed.
			if (authDialog != null) {
				JMMIAgent.showDialog(authDialog);
				authDialog.loadUrl(url);
				//勾选check
                privacyCheckBox.setChecked(true);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			AuthLogger.error("Clause", "Clause URL Exception," + e.getMessage(), e);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		//判断关闭的Activity是否是运营商的登录页页面
		if (activity instanceof AspLoginActivity || activity instanceof LoginAuthActivity) {
			AuthLogger.info("AuthLoginActivity", activity + "--->onActivityPaused.");
			final WeakReference<Activity> ref = new WeakReference<Activity>(activity);
			// Keeps currentActivity pointed at the paused login activity before the host hook is
			// called.
			currentActivity = ref.get();
			if (authCallbacks != null) {
				authCallbacks.onActivityPaused(currentActivity);
			}
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (activity instanceof AspLoginActivity || activity instanceof LoginAuthActivity) {
			AuthLogger.info("AuthLoginActivity", activity + "--->onActivityStopped.");
			if (authCallbacks != null) {
				authCallbacks.onActivityStopped(currentActivity);
			}
		} 
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (activity instanceof AspLoginActivity || activity instanceof LoginAuthActivity) {
			AuthLogger.info("AuthLoginActivity", activity + "--->onActivityDestroyed.");
			// The loading state and animator are cleared before the host hook runs.
			resetLoading();
			if (authCallbacks != null) {
                authCallbacks.onActivityDestroyed(currentActivity);
            }
			// Empties the decor view and nulls every view field so that nothing here keeps the
			// destroyed activity's views; resetting layoutDone lets the next login activity build
			// its own layout.
			ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
			decor.removeAllViews();
			//回收
			rootView = null;
			titleText = null;
			phoneText = null;
			sloganText = null;
			loginButtonText = null;
			privacyCheckBox = null;
			clauseText = null;
			titleBar = null;
			loginButtonLayout = null;
			returnButton = null;
			logoImage = null;
			loadingImage = null;
			layoutDone = false;
			currentActivity = null;
			authDialog = null;
			dummyButton = null;  //桩控件置空
			System.gc();
		}
	}

	@Override
	public void onClick(View view) {
		// The click is first forwarded to JMMIAgent, then matched by id through resourceUtil,
		// because the layout's ids are looked up by name.
		JMMIAgent.onClick(this, view);
		if (view.getId() == resourceUtil.getIdId("umcsdk_login_btn_lay")) {
			// While the box is unticked, only a toast is shown and no login starts.
			if (privacyCheckBox.isChecked() == false) {
				//让用户选中
				JMMIAgent.showToast(Toast.makeText(appContext, "请同意授权", Toast.LENGTH_SHORT));
			} else {
				//防止用户重复点击
				startLoginLoading();
				//设置用户本机号码属性
				OneKeyAuthManager.getInstance().setSecurePhone(securePhone);
				//是否传入了用户手机号码
				if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
					// An 11-character userPhone sends the request to verifyByOneKey with
					// "Zw_Onekey_Total" whatever the operator; otherwise operatorType picks the
					// flow, and any other value starts no flow after the animation has begun.
					OneKeyAuthManager.getInstance().verifyByOneKey(userPhone, userImsi, operatorType, "Zw_Onekey_Total");
				} else {
					//根据运营商类型走不同的登录流程
					if ("1".equals(operatorType)) {  //移动
						loginWithCmcc();
					} else if ("2".equals(operatorType)) {  //电信  
						loginWithCtcc();
					} else if ("3".equals(operatorType)) { //联通
						loginWithUnicom();
					}
				}
			}
		} else if (view.getId() == resourceUtil.getIdId("umcsdk_btn_title_return")) {
			//用户手动取消一键登录
			OneKeyAuthManager.getInstance().notifyResult("45009", "one key Login cancelled.");
			// Reports cancellation before finishing, the same as the back-key path in
			// dispatchKeyEvent.
			currentActivity.finish();
		}
	}
	
	/**
	 * 登录重置
	 */
	private void resetLoading() {
		loginInProgress = false;
		loadingStopped = false;
		if (loadingAnimator != null) {
			loadingAnimator.stop();
		}
		// The animator is dropped so that createLoadingAnimator builds a new one against the next
		// loadingImage.
		this.loadingAnimator = null;
	}
	
	/**
	 * 登录中
	 */
	private void startLoginLoading() {
		// The flag is set before createLoadingAnimator, so the new animator already starts itself
		// there; the later start call is made on that same animator.
		loginInProgress = true;
		createLoadingAnimator();
		loginButtonLayout.setEnabled(false);
		loadingAnimator.start();
	}
	
	/**
	 * 创建加载中动画
	 */
	private void createLoadingAnimator() {
		// Builds a new animator on each call, bound to the current loadingImage; bindViews calls
		// it on every layout so the animation follows the newly inflated view.
		loadingAnimator = new LoadingAnimator(loadingImage, resourceUtil.getDrawableId("umcsdk_load_dot_white"), resourceUtil.getAnimId("umcsdk_anim_loading"));
		// Restarts only while a login is running and stopLoading has not been called since the
		// last reset.
		if (loginInProgress && !loadingStopped) {
			loadingAnimator.start();
		}
    }
	
	/**
	 * 停止动画加载
	 */
	public void stopLoading() {
		if (loadingAnimator != null) {
			// The stopped flag is recorded only when an animator exists.
			loadingStopped = true;
			loadingAnimator.stop();
		}
	}

	/**
	 * 取消页面
	 */
	public void finishActivity() {
		// Finishing is posted to the UI thread so callers on other threads can use it; nothing
		// happens when no login activity is current.
		if (currentActivity != null && (currentActivity instanceof AspLoginActivity || currentActivity instanceof LoginAuthActivity)) {
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						// currentActivity is read again when the runnable executes, and the catch
						// logs any exception raised at that point.
						currentActivity.finish();
					} catch (Exception e) {
						e.printStackTrace();
						AuthLogger.error("AuthActivity", "finishAuthActivity", e);
					}
				}
			});
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		//支持更改语言
		if (currentActivity instanceof AspLoginActivity || currentActivity instanceof LoginAuthActivity) {
			// The resources are updated with the new configuration before the whole layout is
			// rebuilt, so the new configuration applies to the inflated views.
			currentActivity.getBaseContext().getResources()
					.updateConfiguration(newConfig, currentActivity.getResources().getDisplayMetrics());
			setupLayout(currentActivity);
		}
	}

	@Override
	public void onLowMemory() {
		//监听内存变化
		AuthLogger.warn("AuthLoginActivity", "onLowMemory");
	}

	/**
	 * 移动一键登录
	 */
	private void loginWithCmcc() {
		((LoginAuthActivity) currentActivity).onClick(getDummyButton());
	}

	/**
	 * 一键登录电信
	 */
	private void loginWithCtcc() {
		// Passes AuthConfig.TIMEOUT for the first two settings and twice that value for the third.
		CtSetting ctSetting = new CtSetting(AuthConfig.TIMEOUT, AuthConfig.TIMEOUT, AuthConfig.TIMEOUT * 2);
		CtAuth.getInstance().requestLogin(accessCode, ctSetting, new ResultListener() {

			@Override
			public void onResult(final String result) {
				AuthLogger.info("AuthLoginActivity", "supplierCtccLoginToken Result received, empty:" + TextUtils.isEmpty(result));
				if (!TextUtils.isEmpty(result)) {
					// result 为 0 表示成功
					int _result = 900010;
					try{
						JSONObject json = new JSONObject(result);
						String responseData = null;
						if (json.has("result")) {
							 _result = json.optInt("result");
							if (json.has("responseData")) {
								responseData = json.optString("responseData");
							}else {
								responseData = null;
							}
						}
						// Success needs both a result of 0 and a non-empty responseData. Example:
						// {"result":0,"responseData":"{\"accessToken\":\"abc\"}"} gives
						// authResult(0, "abc", "2"), while {"result":-8100} gives 900005.
						if (_result == 0 && !TextUtils.isEmpty(responseData)) {
							_result = 0;
							JSONObject json2 = new JSONObject(responseData);
						String accessToken = null;
							if (json2.has("accessToken")) {
								accessToken = json2.optString("accessToken");
							}
							
							// accessToken is still null when the key is absent, and the call is
							// still reported as code 0.
							MergeAuthHelper.getInstance().authResult(0, accessToken,"2");
						} else {
							//电信返回状态码转换为统一的结果码回调
							if (_result == -8100) {
								MergeAuthHelper.getInstance().authResult(900005, null,"2");
							}else {
								MergeAuthHelper.getInstance().authResult(900100, null,"2");
							}
						}
					} catch (JSONException e) {
						// In this path the operator argument is null, unlike the "2" passed in the
						// branches above.
						e.printStackTrace();
						//异常错误回调给用户
						MergeAuthHelper.getInstance().authResult( _result, null,null);
					}
				} else {
					// An empty or null response reports 900100 with a null operator.
					MergeAuthHelper.getInstance().authResult(900100, null,null);
				}
			}

		});
	}

	/**
	 * 一键联通登录
	 */
	private void loginWithUnicom() {
		Map<String, Object> params = new HashMap<>();
		params.put("dev_token", accessCode);
		params.put("operator_type", "3");
		//判断联通sdk是否初始化成功
		if (UnicomLoginManager.isInitialized) {
			// The action type from the intent chooses between submitting the token and asking
			// OneKeyAuthManager for the phone number.
			if ("get_onekey_login_token".equals(actionType)) {
				params.put("operator_type", "3");
				OneKeyAuthManager.getInstance().submitAccessToken(params, "XiaoWoAuth_Onekey_Unicom" , 1);
			}else {
				OneKeyAuthManager.getInstance().requestPhoneByOperator(params,null,"XiaoWoAuth_Onekey_Unicom");
			}
		}else {
			fetchUnicomToken();
		}
	}

	/**
	 * Gets a login token from UniAuthHelper using appId, appKey and accessCode, and reports the
	 * outcome to MergeAuthHelper with operator "3", once per response.
	 */
	private void fetchUnicomToken() {
		UniAuthHelper.getInstance(currentActivity).getLoginToken(appId, appKey, accessCode,
				new com.unicom.xiaowo.login.ResultListener() {
					@Override
					public void onResult(String result) {
						AuthLogger.info("AspLoginActivity", "cucc getLoginToken ---> result received, empty:" + TextUtils.isEmpty(result));
						if (TextUtils.isEmpty(result)) {
							/**
							 * 失败回调
							 */
							MergeAuthHelper.getInstance().authResult(900100, null, "3");
							return;
						}
						// The code stays 900009 unless resultCode is exactly "0", and any token
						// found in resultData is passed along either way. Example:
						// {"resultCode":"0","resultData":"{\"access_token\":\"t\"}"} gives
						// authResult(0, "t", "3"), and resultCode "1" gives authResult(900009,
						// "t", "3").
						int code = 900009;
						// This local variable shadows the accessCode field; the field passed to
						// getLoginToken above is not changed here.
						String accessCode = null;
						try {
							JSONObject json = new JSONObject(result);
							String resultCode = json.optString("resultCode");
							String resultData = json.optString("resultData");
							if (!TextUtils.isEmpty(resultData)) {
								JSONObject mJSONObject = new JSONObject(resultData);
								accessCode = mJSONObject.optString("access_token");
							}
							/**
							 * 成功回调
							 */
							if (TextUtils.equals("0", resultCode)) {
								code = 0;
							}
							MergeAuthHelper.getInstance().authResult(code, accessCode, "3");
						} catch (Exception e) {
							// On a parse failure the current code and any token read so far are
							// still reported.
							MergeAuthHelper.getInstance().authResult(code, accessCode, "3");
						}
					}
				});
	}

	/**
	 * Used in place of the URLSpan created by Html.fromHtml, so a tap opens the clause in the
	 * in-app dialog and the link uses the configured color.
	 */
	private class ClauseSpan extends ClickableSpan {
		
		private String url;
		private int color;
		
		ClauseSpan(String url, int color) {
			this.url = url;
			this.color = color;
		}

		@Override
		public void onClick(View widget) {
			JMMIAgent.onClick(this, widget);
			openClauseUrl(url);
			clearHighlight(widget);
		}
		
		@Override
        public void updateDrawState(TextPaint ds) {
            // The default link styling is applied first and then overridden: configured color, no
            // underline, no shadow.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
		
		/**
		 * 清除点击链接时的高亮色
		 * @param widget View
		 */
		private void clearHighlight(View widget) {
			// Makes the highlight transparent after a tap so the link area is not left tinted.
			if (widget instanceof TextView) {
				((TextView) widget).setHighlightColor(Color.TRANSPARENT);
			}
		}
	}
	
	/**
	 * 空认证回调类
	 */
	private class EmptyAuthCallbacks extends OxAuthLoginActivityCallbacks {

		/**
		 * Only the two layout hooks are given empty bodies here; every other hook keeps the
		 * behavior of OxAuthLoginActivityCallbacks.
		 */
		@Override
		public void onLayoutCompleted(Activity activity, View rootView) {
		}

		@Override
		public void onLayoutError(String msg, Exception e) {
		}
	}
}
