/*
 * Wraps the xUtils HttpUtils and OkHttpUtils clients to send the app's form, JSON, upload and
 * download requests, and turns each reply into calls on callbacks the caller supplies. Public
 * entry points build RequestParams from query, body and file maps, then hand off to private
 * senders. Those senders show a shared progress dialog, add the stored token as a header and send
 * asynchronously. Reply handlers dismiss the dialog and read header.status from the JSON; they
 * either pass data to result1 or report a code to result2, and some codes also clear login state
 * or finish the current activity. Callers must assign the callback field for the path they use
 * before the reply arrives, and the getlist flag given at construction picks the list path.
 */
package com.evbebex;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;
import cn.jpush.android.api.JPushInterface;

import com.example.zhsq.myactivity.common.Loginactivity;
import com.example.zhsq.myevenbus.Meevenbus;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.util.LogUtils;
import com.dalrolio.R;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.DialogProgressbar;
import com.dalrolio.tools.SpUtil;
import com.xiao.nicevideoplayer.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * One instance holds one progress dialog and one set of callbacks, so overlapping requests on the
 * same instance share both.
 */
public class RequestData {
	/**
	 * Created lazily by each sender and set back to null by a reply handler that finds it showing,
	 * so the next request builds a fresh dialog on its own context.
	 */
	DialogProgressbar mLoadingDialog;
	/**
	 * When true, requestPost and requestGet route through requestlist, which sends a token header
	 * and reports through the two-argument list callback, instead of through request.
	 */
	boolean getlist;
	public RequestData(){
	}
	
	/**
	 * Only this constructor sets getlist; the no-argument form leaves it false.
	 */
	public RequestData(boolean getlist){
		this.getlist=getlist;
	}
	/**
	 * post请求
	 * @param queryMap 传给后台的普通参数，不包含文件
	 * @param bodyMap 传给后台的普通参数，不包含文件
	 * @param filePath 传给后台的文件的参数
	 * @param url 请求地址
	 * @param context 上下文
	 */
	public void requestPost(Map<String, String> queryMap, Map<String, String> bodyMap,Map<String, String> filePath,String url,Context context) {
		// Each non-null map is copied into one RequestParams; a null map simply adds nothing.
		RequestParams params = new RequestParams();
		if (queryMap!=null){
			// Logs the query map with the fixed API base stripped from the URL, leaving only the
			// endpoint path.
			MyLog.log(url.replace("https://api.service.example/wisdom","")+"-------传给后台的参数-----"+queryMap.toString());
			addQueryString(queryMap, params);
		}
		if (bodyMap!=null) {
			addbody(bodyMap, params);
		}
		if (filePath!=null) {
			addfile(filePath, params);
		}
		// getlist, fixed at construction, decides which sender and which callback field handle the
		// reply.
		if (getlist){
			requestlist(url, params,context,"POST");
		}else {
			request(url, params,context,"POST");
		}
	}
	/**
	 * post请求
	 * @param queryMap 传给后台的普通参数，不包含文件
	 * @param bodyMap 传给后台的普通参数，不包含文件
	 * @param filePath 传给后台的文件的参数
	 * @param url 请求地址
	 * @param context 上下文
	 * @param TIME 设置请求的时长 
	 */
	public void requestPostWithOutTime(Map<String, String> queryMap, Map<String, String> bodyMap,Map<String, String> filePath,String url,Context context,int TIME) {
		// Builds parameters exactly as requestPost does, but the caller chooses the timeout.
		RequestParams params = new RequestParams();
		if (queryMap!=null){
			MyLog.log(url.replace("https://api.service.example/wisdom","")+"==-------传给后台的参数-----"+queryMap.toString());
			addQueryString(queryMap, params);
		}
		if (bodyMap!=null) {
			addbody(bodyMap, params);
		}
		if (filePath!=null) {
			addfile(filePath, params);
		}

		// getlist is ignored here: this path always goes through requestWithOutTime with the
		// caller's timeout in milliseconds.
		requestWithOutTime(url, params,context,"POST",TIME);

	}


	/**
	 * get请求
	 * @param queryMap 传给后台的普通参数，不包含文件
	 * @param bodyMap 传给后台的普通参数，不包含文件
	 * @param filePath 传给后台的文件的参数
	 * @param url 请求地址
	 * @param context 上下文
	 */
	public void requestGet(Map<String, String> queryMap, Map<String, String> bodyMap,Map<String, String> filePath,String url,Context context) {
		// Same assembly as requestPost without the log line, sent with method GET.
		RequestParams params = new RequestParams();
		if (queryMap!=null){
			addQueryString(queryMap, params);
		}
		if (bodyMap!=null) {
			addbody(bodyMap, params);
		}
		if (filePath!=null) {
			addfile(filePath, params);
		}

		if (getlist){
			requestlist(url, params,context,"GET");
		}else {
			request(url, params,context,"GET");
		}
	}

	/**
	 * 添加参数 queryString参数名会拼接在Url后面
	 * @param mapquery 参数
	 * @param params
	 */
	private void addQueryString(Map<String, String> mapquery, RequestParams params) {
		// Each entry becomes a query-string parameter on the URL; the map's iteration order sets
		// the parameter order.
		Iterator<Map.Entry<String, String>> it = mapquery.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry<String, String> entry = it.next();
			String itemKey = entry.getKey();
			String itemValue = entry.getValue();
			LogUtil.i("参数，key="+itemKey+",value="+itemValue);
			params.addQueryStringParameter(itemKey, itemValue);
		}
	}

	/**
	 * 添加参数body
	 * @param mapbody 普通参数，服务器会以post方式接受
	 * @param params
	 */
	private void addbody(Map<String, String> mapbody, RequestParams params) {
		// Each entry becomes a plain form body field under its own key.
		Iterator<Map.Entry<String, String>> it1 = mapbody.entrySet().iterator();
		while(it1.hasNext()){
			Map.Entry<String, String> entry = it1.next();
			String itemKey = entry.getKey();
			String itemValue = entry.getValue();
			params.addBodyParameter(itemKey, itemValue);
		}
	}

	/**
	 * 添加参数
	 * @param filePath 文件参数
	 * @param params
	 */
	private void addfile(Map<String, String> filePath, RequestParams params) {
		// Each entry is added under the fixed field name file, with the entry's value read as a
		// file path. The key is never used, so a map holding two paths sends two parts that are
		// both named file.
		Iterator<Map.Entry<String, String>> it2 = filePath.entrySet().iterator();
		while(it2.hasNext()) {
			Map.Entry<String, String> entry2 = it2.next();
			String itemKey2= entry2.getKey();
			String itemValue2= entry2.getValue();
			params.addBodyParameter("file", new File(itemValue2));
		}
	}

	/**
	 * Sends only the query map, with no token header, and hands the raw reply text to result1
	 * unparsed, so the caller does its own JSON handling.
	 */
	public void phpRequest(String url, Map<String, String> queryMap, final Context context, final String method){

		// Skips creating the dialog for the one binding-check URL so that call runs without a
		// spinner; a dialog left by an earlier pending call is still shown.
		if(mLoadingDialog == null && !url.equals("https://api.service.example/wisdom/app/account/checkBinding")){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
			mLoadingDialog.setCancelable(false);
		}
		if (mLoadingDialog!=null&&!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		RequestParams params = new RequestParams();
		if (queryMap!=null){
			MyLog.log("==-------传给后台的参数-----"+queryMap.toString());
			addQueryString(queryMap, params);
		}

		HttpUtils client = new HttpUtils();
		// Cache expiry is 1000*10 = 10000 ms; connect and socket timeouts are 200000 ms, that is
		// 200 seconds.
		client.configCurrentHttpCacheExpiry(1000 * 10);
		client.configTimeout(200000);
		client.configSoTimeout(200000);

		// Any method string other than exactly POST, lower-case post included, sends a GET.
		HttpMethod httpMethod = method.equals("POST") ? HttpMethod.POST : HttpMethod.GET;
		client.send(httpMethod, url, params, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				try {
					LogUtils.i("url="+url+"请求的结果=" + arg0.result.toString());
					// A failing toString or a result1 that throws both end in the catch, which
					// shows a data-format toast.
					requestResult.result1(arg0.result.toString());
				} catch (Exception e) {
					Log.i("e=", e.getMessage());
					MyToastUtil.showToastByType("数据格式错误", 1);
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LogUtil.i(url+"----------------------请求失败，s="+arg1);
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				MyToastUtil.showToastByType("网络连接失败", 1);
				// result2 receives the HttpException's string form, not the server message in
				// arg1.
				requestResult.result2(""+arg0);
			}
		});
	}

	/**
	 *
	 * @param url 请求地址
	 * @param params 请求参数
	 * @param context 上下文
	 * @param method 请求方式
	 *
	 */
	private void request(String url, RequestParams params, final Context context, final String method) {

		// Same dialog rule as phpRequest: the binding-check URL runs without creating a spinner.
		if(mLoadingDialog == null && !url.equals("https://api.service.example/wisdom/app/account/checkBinding")){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
			mLoadingDialog.setCancelable(false);
		}
		if (mLoadingDialog!=null&&!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		// The token saved in SpUtil goes in an Authentication header; an empty string is sent when
		// none is stored.
		params.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));
		HttpUtils client = new HttpUtils();
		client.configCurrentHttpCacheExpiry(1000 * 10);
		client.configTimeout(200000);
		client.configSoTimeout(200000);
		HttpMethod httpMethod = method.equals("POST") ? HttpMethod.POST : HttpMethod.GET;
		client.send(httpMethod, url, params, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {

				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				try {
					// Expects an object with header.status and, for status 0, a data field;
					// anything that fails to parse falls to the catch below.
					JSONObject str = new JSONObject(arg0.result.toString());
					LogUtils.i("url="+url+"请求的结果=" + str.toString());
					JSONObject header = str.getJSONObject("header");
					Log.d("requestdata-----",header.toString());
					int code = header.getInt("status");
					// Status 0 passes the data field's text to result1, whether data is an object,
					// an array or a string.
					if (code == 0) {
						String msg = str.getString("data");
						requestResult.result1(msg);
					}else if (code == 36){
						// Status 36 counts as success, but result1 receives the text 36 instead of
						// data.
						requestResult.result1(""+code);
					}else if (code==10||
							code == 101||code == 102||code == 103||
							code == 11||code == 12||code == 13||code == 14||code == 15||code == 16||code == 17||code == 18
							){
						// For these listed codes the caller gets the whole raw reply through
						// result1 and must read header.status itself.
						requestResult.result1(arg0.result.toString());
					} else {
						// Every other code reaches result2 as text first, before the side effects
						// below run.
						requestResult.result2(""+code);
						// -1 logs the user out: it clears ISLOGIN, deletes the push alias with
						// sequence 1, and posts a Meevenbus event with flags false and ix 0 to
						// EventBus subscribers.
						if (code == -1){
							SpUtil.putBoolean(context, SpUtil.ISLOGIN,false);
							JPushInterface.deleteAlias(context,1);
							Meevenbus even = new Meevenbus();
							even.setFlags(false);
							even.setIx(0);
							EventBus.getDefault().post(even);
							// getTopActivity returns a ComponentName string of the form
							// ComponentInfo{package/class}, so contains matches any class name
							// that includes MainActivity. Away from that screen the calling
							// activity is finished, which needs context to be an Activity.
							if (! getTopActivity(context).contains("MainActivity")){
								((Activity) context).finish();
							}else {
								// On the main screen a dialog is built instead, and its confirm
								// callback starts Loginactivity.
								Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(context,"请先登录","确定");
								dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
									@Override
									public void Dialoginterface1() {
										Intent intent = new Intent(context, Loginactivity.class);
										context.startActivity(intent);
									}
								};
							}
						}else if (code == 26 || code == 27){
							// 26 and 27 toast the server's header.msg and then finish any screen
							// other than the main one.
							MyToastUtil.showToastByType(header.getString("msg"), 1);
							if (!getTopActivity(context).contains("MainActivity")){
								((Activity) context).finish();
							}
						}else if (code == 29){
							// 29 finishes a non-main screen, then builds a dialog whose confirm
							// callback does nothing.
							if (! getTopActivity(context).contains("MainActivity")){
								((Activity) context).finish();
							}
							Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(context,"已提交认证信息请耐心等待审核","确定");
							dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
								@Override
								public void Dialoginterface1() {
								}
							};
						}else {
							// Logs the thread name with the message before toasting it.
							MyLog.log(Thread.currentThread().getName()+"----显示错误信息---"+header.getString("msg"));
							MyToastUtil.showToastByType(header.getString("msg"), 1);
						}
					}
				} catch (Exception e) {
					Log.d("request=",e.toString());
					// Parse errors on the home-button URL are only logged, with no toast; neither
					// callback runs for a parse error on any URL.
					if (!url.equals("https://api.service.example/wisdom/app/home/getHomeButton")){
						MyToastUtil.showToastByType("数据格式错误", 1);
					}
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LogUtil.i(url+"----------------------请求失败，s="+arg1);

				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				MyToastUtil.showToastByType("网络连接失败", 1);
				requestResult.result2(""+arg0);
			}
		});
	}
	/**
	 *
	 * @param url 请求地址
	 * @param params 请求参数
	 * @param context 上下文
	 * @param method 请求方式
	 * @param TIME 设置请求的时长
	 *
	 */
	private void requestWithOutTime(String url, RequestParams params, final Context context, final String method,int TIME) {

		// Same start as request: the binding-check URL gets no new dialog, and the token goes in
		// the Authentication header.
		if(mLoadingDialog == null && !url.equals("https://api.service.example/wisdom/app/account/checkBinding")){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
			mLoadingDialog.setCancelable(false);
		}
		if (mLoadingDialog!=null&&!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		params.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));
		HttpUtils client = new HttpUtils();
		// Cache expiry is 1000*0 = 0 ms, and both timeouts come from TIME in milliseconds, so
		// 30000 gives 30 seconds.
		client.configCurrentHttpCacheExpiry(1000 * 0);
		client.configTimeout(TIME);
		client.configSoTimeout(TIME);
		HttpMethod httpMethod = method.equals("POST") ? HttpMethod.POST : HttpMethod.GET;
		client.send(httpMethod, url, params, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {

				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				try {
					JSONObject str = new JSONObject(arg0.result.toString());
					LogUtils.i("url="+url+"请求的结果=" + str.toString());
					JSONObject header = str.getJSONObject("header");
					// data is read before status, so a reply without data ends in the catch even
					// when status is non-zero, and result2 is never called for it.
					String msg = str.getString("data");
					int code = header.getInt("status");
					// Unlike request, there is no special case for 36 or the raw-reply codes; they
					// go to result2 and then to the matching branch below.
					if (code == 0) {
						requestResult.result1(msg);
					} else {
						requestResult.result2(""+code);
						if (code == -1){
							SpUtil.putBoolean(context, SpUtil.ISLOGIN,false);
							JPushInterface.deleteAlias(context,1);
							Meevenbus even = new Meevenbus();
							even.setFlags(false);
							even.setIx(0);
							EventBus.getDefault().post(even);
							if (! getTopActivity(context).contains("MainActivity")){
								((Activity) context).finish();
							}else {
								Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(context,"请先登录","确定");
								dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
									@Override
									public void Dialoginterface1() {
										Intent intent = new Intent(context, Loginactivity.class);
										context.startActivity(intent);
									}
								};
							}
						}else if (code == 26 || code == 27){
							MyToastUtil.showToastByType(header.getString("msg"), 1);
							if (!getTopActivity(context).contains("MainActivity")){
								((Activity) context).finish();
							}
						}else if (code == 29){
							if (! getTopActivity(context).contains("MainActivity")){
								((Activity) context).finish();
							}
							Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(context,"已提交认证信息请耐心等待审核","确定");
							dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
								@Override
								public void Dialoginterface1() {
								}
							};
						}else {
							MyToastUtil.showToastByType(header.getString("msg"), 1);

						}
					}
				} catch (Exception e) {
					Log.i("e=",e.getMessage());
					if (!url.equals("https://api.service.example/wisdom/app/home/getHomeButton")){
						MyToastUtil.showToastByType("数据格式错误", 1);
					}
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LogUtil.i(url+"----------------------请求失败，s="+arg1);

				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				MyToastUtil.showToastByType("网络连接失败", 1);
				requestResult.result2(""+arg0);
			}
		});
	}

	/**
	 * 获取当前正在运行的Activity名字
	 * @param context
	 * @return 当前Activity名字
	 */
	public static String getTopActivity(Context context)
	{
		// getRunningTasks(1) asks for at most one task, the front one; the result is the string
		// form of that task's top activity, or null when the list itself is null.
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);

		if (runningTaskInfos != null)
			return (runningTaskInfos.get(0).topActivity).toString();
		else
			return null;
	}
	/**
	 * 获取列表
	 */
	private void requestlist(String url, RequestParams params, final Context context,String method) {

		// Always creates the dialog, with no exception for the binding-check URL.
		if(mLoadingDialog == null){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
		}
		mLoadingDialog.setCancelable(false);
		if (!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		// Sends the token in a header named token, not Authentication.
		params.addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""));
		HttpUtils client = new HttpUtils();
		client.configCurrentHttpCacheExpiry(1000 * 10);
		client.configTimeout(200000);
		client.configSoTimeout(200000);

		HttpMethod httpMethod = method.equals("POST") ? HttpMethod.POST : HttpMethod.GET;
		client.send(httpMethod, url, params, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {
				// Only cancel is called here, and the field is cleared for the next request.
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				try {
					JSONObject str = new JSONObject(arg0.result.toString());
					JSONObject header = str.getJSONObject("header");
					// data is read before status, so a reply without data ends in the catch and
					// neither list callback runs.
					String msg = str.getString("data");
					if (header.getInt("status") == 0) {
						// Status 0 also requires a count in the header, which is passed with data,
						// for example for paged lists.
						requestResultlist.result1(msg,header.getInt("count"));
					}else{
						MyToastUtil.showToastByType(header.getString("msg"), 1);
						requestResultlist.result2(msg);
						// -1 restarts the app: the package's own launch intent is started with
						// FLAG_ACTIVITY_CLEAR_TASK added.
						if (header.getInt("status")==-1){

							Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
							context.startActivity(intent);
						}
					}
				} catch (Exception e) {
					LogUtils.d("carerr------"+e.toString());
					MyToastUtil.showToastByType("数据格式错误", 1);
				}
			}
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				MyToastUtil.showToastByType("网络连接失败", 1);
				requestResultlist.result2(""+arg0);
			}
		});
	}


	/**
	 * Used by request, requestWithOutTime, phpRequest, postJson, the uploads and getaqidata. It
	 * must be assigned before a reply arrives, because the handlers call it without a null check.
	 */
	public RequestResult requestResult;
	/**
	 * Used only by requestlist; there is no setter, so it is assigned directly.
	 */
	public RequestResultlist requestResultlist;
	/**
	 * Used only by loadfile; assigned directly like requestResultlist.
	 */
	public RequestResultfile requestResultfile;


	/**
	 * Replaces any earlier callback, so a reply still pending from an earlier request on this
	 * instance reaches the new callback.
	 */
	public void setRequestResult(RequestResult requestResult) {
		this.requestResult = requestResult;
	}
	// 定义一个外部访问的接口
	public interface RequestResult {
		/**
		 * Gets the data text, the raw reply, the code 36 as text, or an upload URL or message,
		 * depending on the sender.
		 */
		void result1(String msg);

		/**
		 * Gets a status code as text, an exception's string form, or an empty string from
		 * UploadFileface.
		 */
		void result2(String msg);
	}
	// 定义一个外部访问的接口
	public interface RequestResultlist {
		/**
		 * count is header.count from the reply, passed alongside data.
		 */
		void result1(String msg,int count);
		/**
		 * Gets data for a non-zero status or the HttpException text on a network failure.
		 */
		void result2(String msg);
	}
	// 定义一个外部访问的接口
	public interface RequestResultfile {
		/**
		 * Gets the xUtils ResponseInfo whose result is the downloaded File.
		 */
		void resultfile1(ResponseInfo<File> responseInfo);
		/**
		 * Gets the failure message string from xUtils.
		 */
		void resultfile2(String msg);
	}

	//下载文件
	public void loadfile(String loadUrl, final String name){
		// Files land in OA/Filecache/ on external storage, so a name of report.pdf becomes that
		// folder plus report.pdf; mkdirs also creates missing parent folders.
		String PATH = Environment.getExternalStorageDirectory() + "/OA/Filecache/";
		File fileDir = new File(PATH);
		if (!fileDir.exists()){
			fileDir.mkdirs();//新建目录
		}
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.configTimeout(200000);
		httpUtils.configSoTimeout(200000);
		HttpMethod httpMethod = HttpMethod.POST;
		// The first true resumes a partial file; the second renames the file to a server-supplied
		// name, so the final path can differ from PATH+name and should be read from the returned
		// File.
		httpUtils.download(
				loadUrl,
				PATH+name,
				true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
				true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
				new RequestCallBack<File>() {
					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						requestResultfile.resultfile1(responseInfo);

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						requestResultfile.resultfile2(msg);
					}
				});
	}

	/**
	 * 上传json
	 * @param url
	 */
	public void postJson(String url, Map<String, Object> dataMap, final Context context) {

		// Always creates the dialog, with no URL exception.
		if(mLoadingDialog == null){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
		}
		mLoadingDialog.setCancelable(false);
		if (!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		Gson gson = new Gson();
		// Gson turns the map into a JSON object string; for example, a map with carNum set to A1
		// becomes {"carNum":"A1"}.
		String param = gson.toJson(dataMap);
		LogUtils.i("postJson参数="+param);
		RequestParams requestParams = new RequestParams();
		requestParams.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));

		try {
			// UTF-8 is a charset every Java runtime must support, so the catch is not expected to
			// run; if it did, the request would be sent with no body.
			StringEntity entity = new StringEntity(param, "UTF-8");
			requestParams.setBodyEntity(entity);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.configTimeout(200000);
		httpUtils.configSoTimeout(200000);
		httpUtils.configResponseTextCharset("UTF_8");

		// Marks the body as JSON instead of form fields.
		requestParams.setContentType("application/json");
		httpUtils.send(HttpMethod.POST, url, requestParams, new RequestCallBack<Object>() {

			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}

				try {
					JSONObject str = new JSONObject(arg0.result.toString());
					JSONObject header = str.getJSONObject("header");
					String msg = str.getString("data");
					// A non-zero status only toasts header.msg, and neither callback runs.
					if (header.getInt("status") == 0) {
						requestResult.result1(msg);

					}else{
						MyToastUtil.showToastByType(header.getString("msg"), 1);
					}
				} catch (Exception e) {
					// Parse errors reach result2 as the exception text, unlike request, which
					// calls neither callback.
					requestResult.result2(""+e);
					MyToastUtil.showToastByType("数据格式错误", 1);
					MyLog.log("------数据格式错误---"+e.getMessage());
				}

			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				MyToastUtil.showToastByType("网络连接失败", 1);
				requestResult.result2(""+arg0);
			}
		});
	}
	/**
	 * 上传图片或视频
	 * @param filePath 文件地址
	 * @param context 上下文
	 */
	public void UploadFileByType(String filePath, String url, final Context context, final String type) {
		// Uses OkHttpUtils for a multipart upload rather than xUtils, with the same shared dialog
		// handling.
		if(mLoadingDialog == null){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
		}
		mLoadingDialog.setCancelable(false);
		if (!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		PostFormBuilder email = OkHttpUtils.post();
		// The part is named file. The upload name is the current millisecond time plus .png when
		// type is exactly img, otherwise plus .mp4, so type video at time 12345 gives 12345.mp4.
		email.addFile("file","img".equals(type) ? System.currentTimeMillis()+".png":System.currentTimeMillis()+".mp4", new File(filePath));
		// The token is sent twice, under the header named by SpUtil.TOKEN and under a header named
		// token.
		email.addHeader(SpUtil.TOKEN,SpUtil.getString(context, SpUtil.TOKEN, ""));
		email.url(url)
				.addHeader("token",SpUtil.getString(context, SpUtil.TOKEN, ""))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(final Call call, Exception e,int id) {
						if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
							mLoadingDialog.cancel();
							mLoadingDialog = null;
						}
						MyToastUtil.showToastByType("网络连接失败", 1);
						requestResult.result2(""+e);
					}

					@Override
					public void onResponse(final String s,int id) {
						Log.i("上传图片结果","onResponse: s="+s);
						if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
							mLoadingDialog.cancel();
							mLoadingDialog = null;
						}
						try {
							// Upload replies use a flat shape, error 0 with a url field, not the
							// header and data shape; any other error value only shows a toast, and
							// no callback runs.
							JSONObject jo = new JSONObject(s);
							int error = jo.getInt("error");
							if (error == 0) {
								String msg = jo.getString("url");
								requestResult.result1(msg);
							}else {
								new Baocungerenxintoast(context, "上传图片失败", com.example.zhsq.R.mipmap.toastx);
							}
						} catch (Exception e) {
							MyToastUtil.showToastByType("数据格式错误", 1);
						}
					}
				});
	}

	/**
	 * Same flow as UploadFileByType with type fixed to img, so the upload name always ends in
	 * .png.
	 */
	public void UploadFile(String filePath, String url, final Context context) {
		if(mLoadingDialog == null){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
		}
		mLoadingDialog.setCancelable(false);
		if (!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		PostFormBuilder email = OkHttpUtils.post();
		email.addFile("file", System.currentTimeMillis()+".png", new File(filePath));
		email.addHeader(SpUtil.TOKEN,SpUtil.getString(context, SpUtil.TOKEN, ""));
		email.url(url)
				.addHeader("token",SpUtil.getString(context, SpUtil.TOKEN, ""))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(final Call call, Exception e,int id) {
						if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
							mLoadingDialog.cancel();
							mLoadingDialog = null;
						}
						MyToastUtil.showToastByType("网络连接失败", 1);
						requestResult.result2(""+e);
					}

					@Override
					public void onResponse(final String s,int id) {
						Log.i("上传图片结果","onResponse: s="+s);
						if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
							mLoadingDialog.cancel();
							mLoadingDialog = null;
						}
						try {
							JSONObject jo = new JSONObject(s);
							int error = jo.getInt("error");
							if (error == 0) {
								String msg = jo.getString("url");
								requestResult.result1(msg);
							}else {
								new Baocungerenxintoast(context, "上传图片失败", com.example.zhsq.R.mipmap.toastx);
							}
						} catch (Exception e) {
							MyToastUtil.showToastByType("数据格式错误", 1);
						}
					}
				});
	}

	/**
	 * Same multipart flow, but the reply uses the header and data shape and the form also carries
	 * the community id.
	 */
	public void UploadFileface(String filePath, String url, final Context context) {
		if(mLoadingDialog == null){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
		}
		mLoadingDialog.setCancelable(false);
		if (!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		PostFormBuilder email = OkHttpUtils.post();
		String[] split = filePath.split("/");

		// The upload name is the last path segment, so /sdcard/a/face.jpg gives face.jpg.
		email.addFile("file", split.length > 0 ? split[split.length-1] : "" , new File(filePath));
		// communityId is the stored SHEQUID long as text, or 0 when none is stored.
		email.addParams("communityId",""+SpUtil.getLong(context, SpUtil.SHEQUID, 0));
		email.addHeader(SpUtil.TOKEN,SpUtil.getString(context, SpUtil.TOKEN, ""));
		email.url(url)
				.addHeader("token",SpUtil.getString(context, SpUtil.TOKEN, ""))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(final Call call, Exception e,int id) {
						if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
							mLoadingDialog.cancel();
							mLoadingDialog = null;
						}
						MyToastUtil.showToastByType("网络连接失败", 1);
						requestResult.result2(""+e);

					}

					@Override
					public void onResponse(final String s,int id) {
						if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
							mLoadingDialog.cancel();
							mLoadingDialog = null;
						}
						MyLog.log("-----上传人脸----"+s);
						try {
							JSONObject jo = new JSONObject(s);
							JSONObject header = jo.getJSONObject("header");
							int status = header.getInt("status");
							// Status 0 then checks data.code: 0 passes data.msg to result1, 1 and
							// 2 show a toast without a callback, and any other code does nothing.
							if (status == 0) {
								JSONObject data = jo.getJSONObject("data");
								if (data.getInt("code")==0){
									requestResult.result1(data.getString("msg"));
								}else if (data.getInt("code")==1){
									new Baocungerenxintoast(context, "人脸照片上传失败", com.example.zhsq.R.mipmap.toastx);
								}else if (data.getInt("code")==2){
									new Baocungerenxintoast(context, data.getString("msg"), com.example.zhsq.R.mipmap.toastx);
									return;
								}

							}else {
								MyToastUtil.showToastByType(header.getString("msg"), 1);
								// A non-zero status reports an empty string, so the caller cannot
								// tell codes apart here.
								requestResult.result2("");
							}
						} catch (Exception e) {
							requestResult.result2(""+e);
							MyToastUtil.showToastByType("数据格式错误", 1);
						}
					}
				});
	}

	/**
	 * GET with no parameters, no dialog and no token header; the raw reply text goes to result1
	 * unparsed.
	 */
	public void getaqidata(String url, final Context context){
		RequestParams params = new RequestParams();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.configTimeout(200000);
		httpUtils.configSoTimeout(200000);
		httpUtils.configResponseTextCharset("UTF_8");

		HttpMethod httpMethod = HttpMethod.GET;
		httpUtils.send(httpMethod, url, params, new RequestCallBack<Object>() {

			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {
				try {

					requestResult.result1(arg0.result.toString());

				} catch (Exception e) {
					// Only a failing toString or a throwing result1 can reach this catch, since
					// nothing is parsed.
					requestResult.result2(""+e);
					MyToastUtil.showToastByType("数据格式错误", 1);
				}

			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {

				MyToastUtil.showToastByType("网络连接失败", 1);
				requestResult.result2(""+arg0);
			}
		});
	}
	/**
	 *
	 * @param receiveJsonListener 回调接口
	 * @param url 接口
	 * @param carNum 车牌号
	 * @param context
	 */
	public void postJsonNoToken(final postJsonNoTokenListener receiveJsonListener, String url, String carNum, final Context context) {

		// Always creates the dialog, then sends the stored token in an Authentication header and
		// carNum as a form body field, not as JSON.
		if(mLoadingDialog == null){
			mLoadingDialog= new DialogProgressbar(context,R.style.lodingDialog);
		}
		mLoadingDialog.setCancelable(false);
		if (!mLoadingDialog.isShowing()){
			JMMIAgent.showDialog(mLoadingDialog);
		}
		RequestParams requestParams = new RequestParams();
		requestParams.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));

		requestParams.addBodyParameter("carNum", String.valueOf(carNum));
		LogUtils.d("getchexian------"+carNum);

		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.configTimeout(200000);
		httpUtils.configSoTimeout(200000);
		httpUtils.send(HttpMethod.POST, url, requestParams, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> anErr) {
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				// The listener may be null; the reply is then only logged.
				if (receiveJsonListener!=null) {
					receiveJsonListener.succ(anErr.result.toString());
					Log.d("postJsonNoToken",anErr.result.toString());
				}
				Log.d("baoxian","onSuccess"+anErr.result.toString());
			}

			@Override
			public void onFailure(HttpException e, String s) {
				Log.d("baoxian","onSuccess"+e.toString());
				if (mLoadingDialog!=null&&mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				if (receiveJsonListener != null) {
					// err receives the xUtils failure message, not the exception.
					receiveJsonListener.err(s);
				}

			}
		});

	}
	/**
	 * Callback for postJsonNoToken: succ gets the raw reply text, err the failure message.
	 */
	public interface postJsonNoTokenListener{
		void succ(String succ);
		void err(String err);
	}



}
