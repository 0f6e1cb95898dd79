/*
 * Drives account sign-up by email, or the completion of a sign-up started from Weibo, where the
 * caller passes flag_register "weibo" plus a serialized User that prefills nickname, city, gender
 * and avatar. Pressing register checks the fields in setFormat, then getRegisterData posts them on
 * a worker thread. Every network result returns to the UI thread through register_handler as
 * message code -1 (failure), 1 (sign-up reply), 2 (avatar URL) or 3 (profile update reply).
 * setRegisterData fills in the shared user, then starts an avatar upload, calls
 * getEdituserinfoData, or goes straight to saveData, which writes the session to the "kanqiula"
 * preferences and opens AttentionActivity. Avatar choice runs from the popup to the gallery or
 * camera, then a square crop whose file ends up in photoPath.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.User;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.upyun.UpYunThread;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.selvedor.kanqiula.utils.FileUtils;
import com.selvedor.kanqiula.utils.ImageUtils;
import com.selvedor.kanqiula.utils.StringUtils;
import com.selvedor.kanqiula.widget.PhotoPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员注册
 */
@SuppressLint("NewApi")
@TargetApi(16)
public class RegisterActivity extends BaseActivity implements OnClickListener {

	/* 用来标识请求照相功能的activity */
	public static final int PHOTOHRAPH = 1;
	/* 用来标识请求gallery的activity */
	public static final int PHOTOZOOM = 2;
	/* 用来标识请求截图的activity */
	public static final int PHOTORESOULT = 3;

	public static final int NONE = 0;
	public static final String IMAGE_UNSPECIFIED = "image/*";

	/**
	 * Path of the last finished crop; a non-empty value makes setRegisterData start an avatar
	 * upload before the profile update.
	 */
	public String photoPath;
	/**
	 * Target file of the current capture or crop, overwritten by getCameraTempFile and
	 * getUploadTempFile and checked when the crop result arrives.
	 */
	private String protraitPath;
	private File protraitFile;
	private Bitmap protraitBitmap;
	/**
	 * Set only by getCameraTempFile, so the camera result can be handed to the crop step from this
	 * file rather than from the returned Intent.
	 */
	private Uri origUri;
	private Uri cropUri;
	private File file;
	private File filePicture;
	/**
	 * Directory on external storage for camera shots and crops, created on demand by the two
	 * temp-file helpers.
	 */
	private static final String FILE_SAVEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Kanqiula/Photo/";

	/**
	 * Edge length in pixels requested from the crop activity and used as the bounds of the
	 * thumbnail shown afterwards.
	 */
	private static final int CROP = 640;

	/**
	 * Launch intent, kept so saveData can still read the weibo_message extra at the end of the
	 * flow.
	 */
	private Intent getIntent;
	/**
	 * Reused for both the city picker and the jump to AttentionActivity.
	 */
	private Intent intent;
	private SharedPreferences sharedPreferences;

	private ImageButton img_face;
	private Button btn_return;
	private Button btn_register;
	private Button btn_choice;
	private Button btn_dialog;
	private EditText edit_nickname;
	private EditText edit_email;
	private EditText edit_password;
	private RelativeLayout layout_man;
	private RelativeLayout layout_woman;
	private TextView txt_man;
	private TextView txt_woman;
	InputMethodManager imm;
	private PhotoPopupWindow menuWindow;
	// prama
	private String str_nick_name;
	private String str_weiboFaceUrl;
	private String str_upyunUrl;
	private String str_email;
	private String str_password;
	/**
	 * Gender code that is sent and stored: "0" for the man row, the default, and "1" for the woman
	 * row.
	 */
	private String flag_sex = "0";
	/**
	 * Only "weibo" changes behaviour; any other value takes the email path, and a missing extra
	 * throws at the first equals call because the string is null.
	 */
	private String flag_register;// 用来判断是邮箱注册还是微博注册
	private int city_id = 0;

	private int user_id;
	/**
	 * Shared across threads: it is either fresh or taken from the Weibo extra, then given an id,
	 * auth and device id in setRegisterData, and read by getEdituserinfoData and saveData.
	 */
	private User user;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		getIntent = getIntent();
		intent = new Intent();
		user = new User();
		sharedPreferences = getSharedPreferences("kanqiula",
				Context.MODE_PRIVATE);
		// Must be read before initView, which uses it to decide whether to prefill the form from
		// user.
		flag_register = getIntent.getStringExtra("flag_register");
		if (flag_register.equals("weibo")) {
			user = (User) getIntent.getSerializableExtra("user");
		}
		initView();

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
		// Keep-screen-on is applied only when the stored flag_screen preference equals "screen";
		// otherwise the window flags are left unchanged.
		if (sharedPreferences.getString("flag_screen", "").equals("screen")) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	@SuppressLint("NewApi")
	public void initView() {
		edit_nickname = (EditText) findViewById(R.id.register_edit_nickname);
		edit_email = (EditText) findViewById(R.id.register_edit_email);
		edit_password = (EditText) findViewById(R.id.register_edit_password);
		btn_return = (Button) findViewById(R.id.register_btn_return);
		btn_register = (Button) findViewById(R.id.register_btn_register);
		layout_woman = (RelativeLayout) findViewById(R.id.register_layout_woman);
		layout_man = (RelativeLayout) findViewById(R.id.register_layout_man);
		txt_man = (TextView) findViewById(R.id.register_txt_man);
		txt_woman = (TextView) findViewById(R.id.register_txt_woman);
		btn_choice = (Button) findViewById(R.id.register_btn_choice);
		img_face = (ImageButton) findViewById(R.id.register_img_face);

		btn_return.setOnClickListener(this);
		btn_register.setOnClickListener(this);
		layout_woman.setOnClickListener(this);
		layout_man.setOnClickListener(this);
		btn_choice.setOnClickListener(this);
		img_face.setOnClickListener(this);
		if (flag_register.equals("weibo")) {
			setWeiBoData();
		}
	}

	/**
	 * 设置微博数据
	 */
	public void setWeiBoData() {
		edit_nickname.setText(user.getNickname());

		btn_choice.setText(user.getCity_str() + " ");

		// user.getGender must be non-null. A value other than "0" or "1" leaves both gender rows
		// unstyled while flag_sex still holds that value.
		flag_sex = user.getGender();
		if (flag_sex.equals("0")) {
			layout_man.setBackgroundColor(getResources().getColor(
					R.color.deepgreen));
			txt_man.setTextColor(getResources().getColor(R.color.white));
			// setBackground exists from API 16, so older releases use setBackgroundDrawable; the
			// same branch repeats wherever a background is set or cleared.
			if (Build.VERSION.SDK_INT >= 16) {
				layout_woman.setBackground(null);
			} else {
				layout_woman.setBackgroundDrawable(null);
			}
			txt_woman.setTextColor(getResources().getColor(R.color.silver));
		} else if (flag_sex.equals("1")) {
			layout_woman.setBackgroundColor(getResources().getColor(
					R.color.deepgreen));
			txt_woman.setTextColor(getResources().getColor(R.color.white));
			if (Build.VERSION.SDK_INT >= 16) {
				layout_man.setBackground(null);
			} else {
				layout_man.setBackgroundDrawable(null);
			}
			txt_man.setTextColor(getResources().getColor(R.color.silver));
		}

		str_weiboFaceUrl = user.getAvatar();
		BitmapManager bitManager = new BitmapManager();
		// The literal string "null" counts as a missing avatar, so only a real URL is loaded, with
		// the bundled default bitmap passed along; otherwise the default is set directly.
		if (str_weiboFaceUrl != null && !str_weiboFaceUrl.equals("")
				&& !str_weiboFaceUrl.equals("null")) {
			bitManager.loadBitmap(str_weiboFaceUrl, img_face,
					BitmapFactory.decodeResource(getResources(),
							R.drawable.avatardefault136),
					"", "users_type");
		} else {
			if (Build.VERSION.SDK_INT >= 16) {
				img_face.setBackground(getResources().getDrawable(
						R.drawable.avatardefault136));
			} else {
				img_face.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.avatardefault136));
			}
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.register_btn_return:// 返回
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			RegisterActivity.this.finish();
			overridePendingTransition(R.anim.translate_in_right,
					R.anim.translate_out_right);
			break;
		case R.id.register_btn_register:// 注册
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

			// The fields are trimmed, so leading and trailing spaces count toward none of the
			// length limits in setFormat.
			str_nick_name = edit_nickname.getText().toString().trim();
			str_email = edit_email.getText().toString().trim();
			str_password = edit_password.getText().toString().trim();
			// Only a fully valid form reaches the network; setFormat has already shown the dialog
			// for the first rule that failed.
			if (setFormat()) {
				getRegisterData();
			}

			break;
		case R.id.register_img_face:// 头像

			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(getCurrentFocus()
					.getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			// A new popup is built on every tap; itemsOnClick dismisses it and routes to the
			// gallery or the camera.
			menuWindow = new PhotoPopupWindow(RegisterActivity.this,
					itemsOnClick);
			menuWindow.showAtLocation(
					(View) RegisterActivity.this.findViewById(R.id.register_main),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.register_layout_man:// 男
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// Picking a gender highlights its row in deep green with white text and clears the
			// other row to silver text, the same styling setWeiBoData applies.
			flag_sex = "0";
			layout_man.setBackgroundColor(RegisterActivity.this
					.getResources().getColor(R.color.deepgreen));
			txt_man.setTextColor(RegisterActivity.this.getResources().getColor(
					R.color.white));

			if (Build.VERSION.SDK_INT >= 16) {
				layout_woman.setBackground(null);
			} else {
				layout_woman.setBackgroundDrawable(null);
			}

			txt_woman.setTextColor(RegisterActivity.this.getResources()
					.getColor(R.color.silver));
			break;
		case R.id.register_layout_woman:// 女

			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			flag_sex = "1";
			layout_woman.setBackgroundColor(RegisterActivity.this
					.getResources().getColor(R.color.deepgreen));

			txt_woman.setTextColor(RegisterActivity.this.getResources()
					.getColor(R.color.white));

			if (Build.VERSION.SDK_INT >= 16) {
				layout_man.setBackground(null);
			} else {
				layout_man.setBackgroundDrawable(null);
			}
			txt_man.setTextColor(RegisterActivity.this.getResources().getColor(
					R.color.silver));
			break;

		case R.id.register_btn_choice: // 选择城市

			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// Request code 10 marks the city picker; onActivityResult accepts its reply only with
			// result code 11.
			intent.setClass(this, CityActivity.class);
			startActivityForResult(intent, 10);
			RegisterActivity.this.overridePendingTransition(
					R.anim.translate_in_left, R.anim.translate_out_left);
			break;

		default:
			break;
		}

	}

	/**
	 * 注册信息
	 */
	public void getRegisterData() {
		// The dialog is shown here and dismissed either by the -1 branch of register_handler or at
		// the start of setRegisterData.
		setProgressDialog(getResources().getString(R.string.sending));
		progressDialog.show();
		// The post runs off the UI thread; its reply never touches views directly but is posted to
		// register_handler.
		Thread thread = new Thread() {
			@Override
			public void run() {
				Map<String, String> map = new HashMap<String, String>();
				map.put("email", str_email);
				map.put("password", str_password);
				map.put("nickname", str_nick_name);
				HttpHelper http = new HttpHelper();
				String resultJson = http.connectPost(
						"http://api.sportsapp.example/api/v2/signup/", map);
				Message msg = new Message();
				// A null reply is reported as -1; any other reply, even a server error body, goes
				// as code 1 for setRegisterData to inspect.
				if (resultJson == null) {
					msg.what = -1;
				} else {
					msg.what = 1;
					msg.obj = resultJson;
				}
				register_handler.sendMessage(msg);
			}

		};
		thread.start();
	}

	/**
	 * 输入信息规范检验
	 * 
	 * @return
	 */
	public boolean setFormat() {
		// 格式规范
		boolean IsFormat = false;
		// Rules are checked in order and only the first failure is shown. The nickname must be 4
		// to 16 ASCII letters, digits, underscores or CJK ideographs: "ab" fails on length,
		// "abcd!" on the pattern. A 7-character password fails; 8 or 16 characters pass.
		if (str_nick_name.length() < 4 || str_nick_name.length() > 16
				|| !str_nick_name.matches("^[a-zA-Z0-9_\u4E00-\u9FA5]+$")) {
			Constants.getDialogs(
					getResources().getString(R.string.rightNickName), this);
		} else if (!str_email
				.matches("^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")) {
			Constants.getDialogs(
					getResources().getString(R.string.rightEmail), this);
		} else if (str_password.length() > 16 || str_password.length() < 8) {// 密码长度限制在8-16位
			Constants.getDialogs(
					getResources().getString(R.string.rightPassword), this);
		} else {
			IsFormat = true;
		}
		return IsFormat;
	}

	/**
	 * 注册传递头像，城市，性别 用户认证
	 */
	public void getEdituserinfoData() {
		Thread thread = new Thread() {
			public void run() {
				super.run();
				Map<String, String> map = new HashMap<String, String>();
				// Avatar precedence: an uploaded URL from handler case 2 comes first, then the
				// Weibo avatar URL; if neither is set, no avatar key is sent.
				if (str_upyunUrl != null && !str_upyunUrl.equals("")) {
					map.put("avatar", str_upyunUrl);
				} else {
					if (str_weiboFaceUrl != null
							&& !str_weiboFaceUrl.equals("")) {
						map.put("avatar", str_weiboFaceUrl);
					}
				}
				// The city is sent only when the button no longer shows its placeholder text; trim
				// removes the trailing space that setWeiBoData adds to a prefilled city.
				if (!btn_choice.getText().toString()
						.equals(getResources().getString(R.string.register_btn_choice))) {
					map.put("city", btn_choice.getText().toString().trim() + "");
				}
				map.put("gender", flag_sex);
				// auth and device_id come from user as filled in setRegisterData, so this call
				// only makes sense after a successful sign-up reply.
				map.put("auth", user.getAuth());
				map.put("device_id", user.getDevice_id());
				map.put("platform", "2");
				map.put("nickname", str_nick_name);
				HttpHelper http = new HttpHelper();
				String resultJson = http.connectPost(
						"http://api.sportsapp.example/api/v2/edituserinfo/",
						map);
				Message msg = new Message();
				if (resultJson == null) {
					msg.what = -1;
				} else {
					// The reply body is not parsed; code 3 simply leads to saveData.
					msg.what = 3;
					msg.obj = resultJson;
				}
				register_handler.sendMessage(msg);
			}
		};
		thread.start();
	}

	/**
	 * 保存数据并跳转到关注页面
	 */
	public void saveData() {
		Editor editor = sharedPreferences.edit();// 获取编辑器
		// auth, nickname, password, id and device_id are stored together so later screens can
		// restore the session.
		editor.putString("auth", user.getAuth());
		editor.putString("nickname", str_nick_name);
		editor.putString("password", str_password);
		editor.putInt("id", user.getUser_id());
		editor.putString("device_id", user.getDevice_id());
		// Only the first ten characters of Constants.getCurrentDay are kept.
		editor.putString("created_time", Constants.getCurrentDay().substring(0, 10));
		if (flag_register.equals("weibo")) {// 保留微博信息
			// Weibo data is stored under a key prefixed by the auth string: for example, auth "X"
			// gives the key "X_weibo_message".
			editor.putString(user.getAuth() + "_weibo_message",
					getIntent.getStringExtra("weibo_message"));
		}
		if (str_upyunUrl != null && !str_upyunUrl.equals("")) {
			editor.putString("avatar", str_upyunUrl);
		} else {
			if (str_weiboFaceUrl != null && !str_weiboFaceUrl.equals("")) {
				editor.putString("avatar", str_weiboFaceUrl);
			}
		}
		if (!btn_choice.getText().toString()
				.equals(RegisterActivity.this.getResources().getString(
						R.string.register_btn_choice))) {
			// The city is stored as the button shows it, without the trim applied in the request.
			editor.putString("city", btn_choice.getText().toString());
		}
		editor.putString("gender", flag_sex);
		// commit writes synchronously, so the values are in place before AttentionActivity starts.
		editor.commit();// 提交
		intent.setClass(RegisterActivity.this, AttentionActivity.class);
		startActivity(intent);
		RegisterActivity.this.finish();
		overridePendingTransition(R.anim.translate_in_left,
				R.anim.translate_out_left);
	}

	/**
	 * 读取注册接口返回的数据
	 * 
	 * @param json
	 */
	public void setRegisterData(String json) {
		try {
			// The dialog is closed first, so it closes on every outcome, including a JSON parse
			// failure, which is only logged.
			progressDialog.dismiss();
			JSONObject registerJson = new JSONObject(json);
			// error_code 20001 picks the email-exists message and 20003 the nickname-exists
			// message. Any other body, even one with a different error code, is treated as success
			// and must carry an integer id, or the parse fails.
			if (json.contains("error_code")
					&& registerJson.getString("error_code").equals("20001")) {
				Constants.getDialogs(
						getResources().getString(R.string.EmailExist), this);
			} else if (json.contains("error_code")
					&& registerJson.getString("error_code").equals("20003")) {
				Constants.getDialogs(
						getResources().getString(R.string.nickNameExist), this);
			} else {
				user.setUser_id(registerJson.getInt("id"));
				user_id = registerJson.getInt("id");
				user.setNickname(registerJson.getString("nickname"));
				// auth is Constants.encryptBASE64 applied to the trimmed email, "&" and the
				// trimmed password joined in that order.
				user.setAuth(Constants.encryptBASE64(str_email + "&"
						+ str_password));
				// The device id joins two stored push identifiers with "&"; when neither is stored
				// it is just "&".
				user.setDevice_id(sharedPreferences.getString("push_user_id", "")
						+ "&"
						+ sharedPreferences.getString("push_channel_id", ""));
				// With a cropped photo the upload thread starts with the new id, and code 2 on
				// register_handler is where an avatar URL re-enters the flow. Without one, the
				// profile call is skipped only when the city is still the placeholder and gender
				// is not "1": a man with no city goes straight to saveData, while choosing woman
				// or any city calls getEdituserinfoData first.
				if (photoPath != null && !photoPath.equals("")) {
					UpYunThread upYunThread = new UpYunThread(photoPath,
							user_id, RegisterActivity.this, this);
					upYunThread.start();
				} else {
					if (btn_choice.getText().toString()
							.equals(getResources().getString(R.string.register_btn_choice))
							&& !flag_sex.equals("1")) {
						saveData();
					} else {
						getEdituserinfoData();
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created during construction on the UI thread, so every branch may touch views. Messages
	 * carry only the code in what and, for codes 1 and 2, a string in obj.
	 */
	public Handler register_handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:// 链接失败
				// A failure of the later profile update also lands here, after the dialog was
				// already dismissed.
				progressDialog.dismiss();
				Constants.getToast(RegisterActivity.this,
						getResources().getString(R.string.faild),
						Toast.LENGTH_LONG);
				break;
			case 1:// 注册返回的有效数据
				setRegisterData(msg.obj.toString());
				break;
			case 2:// 又拍传递过来的photo_url之后再调用修改资料接口传给服务器
				str_upyunUrl = msg.obj.toString();
				getEdituserinfoData();
				break;
			case 3:// 注册调用第二次接口返回
				saveData();
				break;
			}
		}

	};

	/**
	 * 获取裁剪后的文件存储路径
	 * 
	 * @return
	 */
	private Uri getUploadTempFile(Uri uri) {
		// Returns null after a toast when external storage is not mounted; the crop intent then
		// gets a null output extra.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File savedir = new File(FILE_SAVEPATH);
			if (!savedir.exists()) {
				savedir.mkdirs();
			}
		} else {
			Constants.getToast(RegisterActivity.this,
					"无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_LONG);
			return null;
		}

		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date());

		// The source path is resolved first as a non-standard Uri, then through
		// ImageUtils.getAbsoluteImagePath, only to borrow its file extension.
		String thePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);

		// 如果是标准Uri
		if (StringUtils.isEmpty(thePath)) {
			thePath = ImageUtils.getAbsoluteImagePath(RegisterActivity.this,
					uri);
		}
		String ext = FileUtils.getFileFormat(thePath);
		// An empty result falls back to "jpg"; if getFileFormat returns "png", the file becomes
		// kan_camera_ plus a 14-digit timestamp plus ".png".
		ext = StringUtils.isEmpty(ext) ? "jpg" : ext;

		String cropFileName = "kan_camera_" + timeStamp + "." + ext;
		// Overwrites protraitPath and protraitFile, so the crop reply is checked against this file
		// and not against the camera shot.
		protraitPath = FILE_SAVEPATH + cropFileName;

		protraitFile = new File(protraitPath);

		cropUri = Uri.fromFile(protraitFile);
		return this.cropUri;
	}

	/**
	 * 拍照数据存放路径
	 * 
	 * @return
	 */
	private Uri getCameraTempFile() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File savedir = new File(FILE_SAVEPATH);
			if (!savedir.exists()) {
				savedir.mkdirs();
			}
		} else {
			Constants.getToast(RegisterActivity.this,
					"无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_LONG);
			return null;
		}

		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date());

		String cropFileName = "kan_camera_" + timeStamp + ".jpg";
		protraitPath = FILE_SAVEPATH + cropFileName;

		protraitFile = new File(protraitPath);

		cropUri = Uri.fromFile(protraitFile);
		// origUri mirrors cropUri so the camera reply can be passed to startActionCrop.
		origUri = this.cropUri;
		return this.cropUri;
	}

	/**
	 * 选择头像
	 */
	private void startImagePick() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		// PHOTOZOOM marks the gallery reply, whose content Uri arrives in data.getData.
		startActivityForResult(Intent.createChooser(intent, "选择图片"), PHOTOZOOM);
	}

	/**
	 * 拍摄头像
	 */
	private void startActionCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes to the file from getCameraTempFile; the shot is later read back
		// through origUri.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
		startActivityForResult(intent, PHOTOHRAPH);
	}

	/**
	 * 拍照后裁剪
	 * 
	 * @param uri
	 *            原始图片
	 */
	private void startActionCrop(Uri uri) {
		// Request code 0 marks the crop reply. The extras ask for a 1:1 selection scaled to CROP
		// by CROP pixels and written to a new file from getUploadTempFile.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getUploadTempFile(uri));
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", CROP);// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputY", CROP);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// City replies are handled before the result check because that screen reports success
		// with code 11 instead of RESULT_OK.
		if (requestCode == 10) {
			if (resultCode == 11) {
				btn_choice.setText(data.getStringExtra("city"));
				city_id = data.getIntExtra("city_id", 0);
			}
		} else {
			// -1 is Activity.RESULT_OK; cancelled picks, shots or crops return here and leave
			// photoPath unchanged.
			if (resultCode != -1) {
				return;
			}

			switch (requestCode) {
			case 0:// 裁剪完成
				// photoPath changes only when the crop file exists, so a crop that wrote nothing
				// keeps any earlier photo.
				if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
					protraitBitmap = ImageUtils.loadImgThumbnail(protraitPath,
							CROP, CROP);
					if (Build.VERSION.SDK_INT >= 16) {
						img_face.setBackground(new BitmapDrawable(null,
								protraitBitmap));
					} else {
						img_face.setBackgroundDrawable(new BitmapDrawable(null,
								protraitBitmap));
					}
					photoPath = protraitPath;
				}
				break;
			case PHOTOHRAPH:// 拍摄
				startActionCrop(origUri);
				break;
			case PHOTOZOOM:// 从相册选择
				startActionCrop(data.getData());
				break;
			}
		}
	}

	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with the right-slide animation, and events repeated by holding the key are
		// not acted on; every other key returns true, which marks it as handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			RegisterActivity.this.finish();
			overridePendingTransition(R.anim.translate_in_right,
					R.anim.translate_out_right);
			return false;
		}
		return true;
	}

	/**
	 * 注册登录头像选择
	 */
	private OnClickListener itemsOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The popup closes before either branch starts its activity.
			menuWindow.dismiss();
			switch (v.getId()) {
			case R.id.pop_selectionphoto_btn_pickphoto:// 本地图片
				startImagePick();
				break;
			case R.id.pop_selectionphoto_btn_takephoto:// 拍摄图片
				startActionCamera();
				break;
			default:
				break;
			}

		}

	};

	/**
	 * 进度条
	 * 
	 * @param message
	 */
	private void setProgressDialog(String message) {
		// The dialog is created once and reused; each call only resets its message, cancelability
		// and spinner style.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

}
