/*
 * Lets the signed-in user edit nickname, signature, gender, position, city and avatar, starting
 * from values stored in the "kanqiula" SharedPreferences. Tapping complete waits 1.5 s, checks the
 * input, then uploads a newly cropped avatar through UpYunThread if photoPath is set, or goes
 * straight to the user-info request. That request runs on a background thread, and its result
 * comes back through edituserinfo_handler, which either reports failure or calls saveData to write
 * the prefs and close the screen. The avatar comes from the photo popup: camera or gallery, then a
 * crop whose result fills photoPath. flag_sex, position, photoPath and str_upyunUrl carry the
 * choices between these steps.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
* 修改用户信息界面
*
*/
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EdituserinfoActivity extends BaseActivity implements OnClickListener{
    private EditText edit_nickname;
    private Button btn_return;
    private Button btn_complete;
    
    private RelativeLayout layout_man;
    private RelativeLayout layout_woman;
    
    private TextView txt_man;
    private TextView txt_woman;
    private TextView txt_fw, txt_md, txt_df, txt_gk;
    
    private Button btn_choice;
    private EditText edit_aboutMe;
    private ImageButton img_face;
    
    private RelativeLayout layout_fw,layout_md,layout_df,layout_gk;
    
    private String str_nick_name;
    
    //0 is man, 1 is woman
    private String flag_sex = "0";
    
    /**头像选择相关属性*/
    private PhotoPopupWindow menuWindow; //自定义的头像编辑弹出框
    
    public static final String IMAGE_UNSPECIFIED = "image/*";  //用于指定图片类型
    
    /**
     * Request codes for startActivityForResult. onActivityResult switches on PHOTOHRAPH and
     * PHOTOZOOM; the crop result arrives under the literal 0, the same value as NONE, and the city
     * picker uses 10.
     */
    public static final int NONE = 0;  
    public static final int PHOTOHRAPH = 1;// 拍照  
    public static final int PHOTOZOOM = 2; // 缩放  
    public static final int PHOTORESOULT = 3;// 结果  
    /**
     * Used twice: as outputX and outputY of the crop intent, and as the bound when the cropped
     * file is loaded back as a thumbnail.
     */
    private static final int CROP = 640;// 裁剪框宽高(头像)  
    
    /**
     * getCameraTempFile and getUploadTempFile each set cropUri, protraitFile and protraitPath. The
     * crop target therefore replaces the camera file in these fields, and result case 0 reads the
     * crop target.
     */
    private Uri cropUri;
    private File protraitFile; //文件对象
    private Uri origUri;
    private String protraitPath;  //上传图片的地址
    private Bitmap protraitBitmap; //头像文件 
    
    /**
     * Set by handler case 2. When it is non-empty it takes precedence over str_weiboFaceUrl both
     * in the request map and in saveData, so the stored avatar matches the one that was sent.
     */
    private String str_upyunUrl; //又拍云返回的头像地址 
    
    /**
     * Computed once when the class loads. It ends in a slash, so file names are appended directly.
     */
    private static final String FILE_SAVEPATH  = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/Kanqiula/Photo/");      
    
    /**
     * Opened in onCreate before initView, which reads it. saveData writes back the same keys.
     */
    private SharedPreferences sharedPreferences;
    
    /**
     * Set only after a crop produces an existing file. getUpYunData uploads only when it is
     * non-empty.
     */
    public String photoPath;
    private File filePicture;
    /**
     * Created lazily and reused by setProgressDialog, shown in getUpYunData, and dismissed in
     * saveData or on the -1 result.
     */
    private ProgressDialog progressDialog;
    
    //寄存微博头像地址
    private String str_weiboFaceUrl;
    
    private BitmapManager bitmapManager;
    
    /**
     * Filled from the city picker result together with the button text.
     */
    private int city_id;
    
    /**
     * position holds fw, md, df or gk once one is read from prefs or tapped. Until then it is
     * null, and it is sent and saved as it stands.
     */
    private String str_email, str_password, position;
    
    /**
     * Reused by the city button, which only sets its target class before starting it.
     */
    private Intent intent;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and sharedPreferences opened before initView looks
        // up views and reads the stored profile.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edituserinfo);
        
        intent = new Intent();
        
        bitmapManager = new BitmapManager();
        sharedPreferences  = getSharedPreferences("kanqiula", MODE_PRIVATE);
        
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");    //友盟统计页面
        MobclickAgent.onResume(this);
        
        // Keeps the screen on while this page is visible when the pref flag_screen equals
        // "screen". Nothing here clears the flag again.
        if(sharedPreferences.getString("flag_screen", "").equals("screen")){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");  //友盟统计页面
        MobclickAgent.onPause(this);
    }
    
    /**
     * Binds the views, registers this activity as the click listener for ten of them, and then
     * paints the stored profile onto them.
     */
    public void initView(){
        edit_nickname = (EditText)findViewById(R.id.edituserinfo_edit_nickname);
        btn_return = (Button)findViewById(R.id.edituserinfo_btn_return);
        btn_complete = (Button)findViewById(R.id.edituserinfo_btn_complete);
        
        layout_woman = (RelativeLayout)findViewById(R.id.edituserinfo_layout_woman);
        layout_man = (RelativeLayout)findViewById(R.id.edituserinfo_layout_man);
        txt_man = (TextView)findViewById(R.id.edituserinfo_txt_man);
        txt_woman = (TextView)findViewById(R.id.edituserinfo_txt_woman);
        
        btn_choice = (Button)findViewById(R.id.edituserinfo_btn_choice);
        
        layout_fw = (RelativeLayout)findViewById(R.id.edituserinfo_layout_fw);
        layout_md = (RelativeLayout)findViewById(R.id.edituserinfo_layout_md);
        layout_df = (RelativeLayout)findViewById(R.id.edituserinfo_layout_df);
        layout_gk = (RelativeLayout)findViewById(R.id.edituserinfo_layout_gk);
        txt_fw = (TextView)findViewById(R.id.edituserinfo_txt_fw);
        txt_md = (TextView)findViewById(R.id.edituserinfo_txt_md);
        txt_df = (TextView)findViewById(R.id.edituserinfo_txt_df);
        txt_gk = (TextView)findViewById(R.id.edituserinfo_txt_gk);
        
        edit_aboutMe = (EditText)findViewById(R.id.edituserinfo_edit_aboutme);
        img_face = (ImageButton)findViewById(R.id.edituserinfo_img_face);
        
        btn_return.setOnClickListener(this);
        btn_complete.setOnClickListener(this);
        layout_woman.setOnClickListener(this);
        layout_man.setOnClickListener(this);
        btn_choice.setOnClickListener(this);
        img_face.setOnClickListener(this);
        layout_df.setOnClickListener(this);
        layout_fw.setOnClickListener(this);
        layout_md.setOnClickListener(this);
        layout_gk.setOnClickListener(this);
        
        edit_nickname.setText(sharedPreferences.getString("nickname", ""));
        
        // A signature stored as the literal text "null" or "(null)" is shown as an empty field.
        if(sharedPreferences.getString("signature", "").equals("null")|| sharedPreferences.getString("signature", "").equals("(null)")){
            edit_aboutMe.setText("");
        }else {
            edit_aboutMe.setText(sharedPreferences.getString("signature", ""));
        }
        
        // Only the stored values "0" and "1" highlight a gender. Any other value leaves both
        // options unhighlighted, and flag_sex keeps its default "0".
        if(sharedPreferences.getString("gender", "").equals("0")){
            flag_sex = "0";
            layout_man.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            txt_man.setTextColor(getResources().getColor(R.color.white));
            // setBackground exists only from API 16. Older versions clear the background through
            // setBackgroundDrawable instead.
            if(Build.VERSION.SDK_INT >= 16){
                layout_woman.setBackground(null);
            }else {
                layout_woman.setBackgroundDrawable(null);
            }
            txt_woman.setTextColor(getResources().getColor(R.color.gray));
            
        }else if(sharedPreferences.getString("gender", "").equals("1")){
            flag_sex = "1";
            layout_woman.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            txt_woman.setTextColor(getResources().getColor(R.color.white));
            if(Build.VERSION.SDK_INT >= 16){
                layout_man.setBackground(null);
            }else {
                layout_man.setBackgroundDrawable(null);
            }
            txt_man.setTextColor(getResources().getColor(R.color.gray));
        }
        
        String avatar = sharedPreferences.getString("avatar", "");
        
        // An empty avatar, or the literal text "null", shows the bundled default image. Otherwise
        // bitmapManager loads the stored URL into img_face, with the default bitmap as a
        // placeholder.
        if(avatar==null || avatar.equals("null") || avatar.equals("")) {
            if(Build.VERSION.SDK_INT >= 16){
                img_face.setBackground(getResources().getDrawable(R.drawable.avatardefault136));
            } else {
                img_face.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatardefault136));
            }
        }else {
            //调用线程方法去获取图片
            bitmapManager.loadBitmap(avatar, img_face,
                    BitmapFactory.decodeResource(getResources(), R.drawable.avatardefault136), "user", "users_type");
        }
        
        int color_white = getResources().getColor(R.color.white);
        int color_gray = getResources().getColor(R.color.gray);

        // The default is an empty string, so a user with no stored city sees a blank button, not
        // the placeholder text.
        btn_choice.setText(sharedPreferences.getString("city", ""));
        
        // Exactly one of the four position tiles is painted deepgreen with white text; the others
        // get a white background and gray text. A stored value other than the four codes repaints
        // nothing and leaves position null.
        if(!sharedPreferences.getString("position", "").equals("")){
            
            if(sharedPreferences.getString("position", "").equals("fw")){
                position = "fw";
                layout_fw.setBackgroundColor(getResources().getColor(R.color.deepgreen));
                layout_md.setBackgroundColor(color_white);
                layout_df.setBackgroundColor(color_white);
                layout_gk.setBackgroundColor(color_white);
                
                txt_fw.setTextColor(color_white);
                txt_md.setTextColor(color_gray);
                txt_df.setTextColor(color_gray);
                txt_gk.setTextColor(color_gray);
                
            }else if(sharedPreferences.getString("position", "").equals("md")){
                position = "md";
                layout_fw.setBackgroundColor(color_white);
                layout_md.setBackgroundColor(getResources().getColor(R.color.deepgreen));
                layout_df.setBackgroundColor(color_white);
                layout_gk.setBackgroundColor(color_white);
                
                txt_fw.setTextColor(color_gray);
                txt_md.setTextColor(color_white);
                txt_df.setTextColor(color_gray);
                txt_gk.setTextColor(color_gray);
                
            }else if(sharedPreferences.getString("position", "").equals("df")){
                position = "df";
                layout_fw.setBackgroundColor(color_white);
                layout_md.setBackgroundColor(color_white);
                layout_df.setBackgroundColor(getResources().getColor(R.color.deepgreen));
                layout_gk.setBackgroundColor(color_white);
                
                txt_fw.setTextColor(color_gray);
                txt_md.setTextColor(color_gray);
                txt_df.setTextColor(color_white);
                txt_gk.setTextColor(color_gray);
                
            }else if(sharedPreferences.getString("position", "").equals("gk")){
                position = "gk";
                layout_fw.setBackgroundColor(color_white);
                layout_md.setBackgroundColor(color_white);
                layout_df.setBackgroundColor(color_white);
                layout_gk.setBackgroundColor(getResources().getColor(R.color.deepgreen));
                
                txt_fw.setTextColor(color_gray);
                txt_md.setTextColor(color_gray);
                txt_df.setTextColor(color_gray);
                txt_gk.setTextColor(color_white);
            }
            
            sharedPreferences.getString("signature", "").equals("");
        
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
        
        case R.id.edituserinfo_btn_return:
            InputMethodManager im1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
            // Hides the keyboard before finishing, then slides the screen out to the right.
            im1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            
            finish();
            overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
            break;
            
        case R.id.edituserinfo_btn_complete:
            
            btn_complete.setClickable(false);
            
            // Disables the button first so repeated taps cannot queue more submissions while the
            // delayed check runs. It becomes clickable again when a check refuses the input, in
            // saveData, or on the -1 failure path of edituserinfo_handler.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager im1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
                    im1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    
                    // The trimmed nickname is stored in a field because setFormat, the request
                    // thread and saveData all read it later.
                    str_nick_name = edit_nickname.getText().toString().trim(); //昵称
                    
                    // The nickname is checked first, then the trimmed signature. For example, a
                    // 31-character signature shows the dialog, and the button is re-enabled so the
                    // user can edit and retry.
                    if(setFormat()){
                        if(edit_aboutMe.getText().toString().trim().length() > 30){
                            Constants.getDialogs("内容太长了，最长支持30个字", EdituserinfoActivity.this);
                            btn_complete.setClickable(true);
                        }else {
                            // Passing both checks starts the send. The button stays disabled until
                            // a result comes back.
                            getUpYunData();
                        }
                        
                    }else {
                        btn_complete.setClickable(true);
                    }
                }
            }, 1500);
            break;
            
        case R.id.edituserinfo_img_face:
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
            // Hides the keyboard, then shows the photo popup anchored at the bottom centre of the
            // root layout edituserinfo_main. Its button taps go to itemsOnClick.
            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            
            //实例化PhotoPopupWindow  
            menuWindow = new PhotoPopupWindow(EdituserinfoActivity.this, itemsOnClick);  
            //显示窗口  
            menuWindow.showAtLocation((View) findViewById(R.id.edituserinfo_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置  
            break;
            
        case R.id.edituserinfo_layout_man:
            // Same painting as the gender branch in initView: the chosen tile gets deepgreen with
            // white text, and the other loses its background and gets gray text.
            flag_sex = "0";
            layout_man.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            txt_man.setTextColor(getResources().getColor(R.color.white));
            if(Build.VERSION.SDK_INT >= 16){
                layout_woman.setBackground(null);
            }else {
                layout_woman.setBackgroundDrawable(null);
            }
            txt_woman.setTextColor(getResources().getColor(R.color.gray));
            break;
            
        case R.id.edituserinfo_layout_woman:
            flag_sex = "1";
            layout_woman.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            txt_woman.setTextColor(getResources().getColor(R.color.white));
            if(Build.VERSION.SDK_INT >= 16){
                layout_man.setBackground(null);
            }else {
                layout_man.setBackgroundDrawable(null);
            }
            txt_man.setTextColor(getResources().getColor(R.color.gray));
            break;
        case R.id.edituserinfo_btn_choice:
            
            // Opens the city picker with request code 10. onActivityResult accepts its answer only
            // when resultCode is 11.
            intent.setClass(this, CityActivity.class);
            startActivityForResult(intent, 10);
            break;
        
     //位置bgcolor
        case R.id.edituserinfo_layout_fw:
            // Each position case sets position and repaints all four tiles, so exactly one stays
            // highlighted, using the same colours as initView.
            int white_fw = getResources().getColor(R.color.white);
            int gray_fw = getResources().getColor(R.color.gray);
            
            position = "fw";
            layout_fw.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            layout_md.setBackgroundColor(white_fw);
            layout_df.setBackgroundColor(white_fw);
            layout_gk.setBackgroundColor(white_fw);
            
            txt_fw.setTextColor(white_fw);
            txt_md.setTextColor(gray_fw);
            txt_df.setTextColor(gray_fw);
            txt_gk.setTextColor(gray_fw);
            break;
            
        case R.id.edituserinfo_layout_md:
            position = "md";
            int white_md = getResources().getColor(R.color.white);
            int gray_md = getResources().getColor(R.color.gray);
            
            layout_fw.setBackgroundColor(white_md);
            layout_md.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            layout_df.setBackgroundColor(white_md);
            layout_gk.setBackgroundColor(white_md);
            
            txt_fw.setTextColor(gray_md);
            txt_md.setTextColor(white_md);
            txt_df.setTextColor(gray_md);
            txt_gk.setTextColor(gray_md);
            break;
            
        case R.id.edituserinfo_layout_df:
            position = "df";
            int white_df = getResources().getColor(R.color.white);
            int gray_df = getResources().getColor(R.color.gray);
            
            layout_fw.setBackgroundColor(white_df);
            layout_md.setBackgroundColor(white_df);
            layout_df.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            layout_gk.setBackgroundColor(white_df);
            
            txt_fw.setTextColor(gray_df);
            txt_md.setTextColor(gray_df);
            txt_df.setTextColor(white_df);
            txt_gk.setTextColor(gray_df);
            break;
            
        case R.id.edituserinfo_layout_gk:
            position = "gk";
            int white_gk = getResources().getColor(R.color.white);
            int gray_gk = getResources().getColor(R.color.gray);
            
            layout_fw.setBackgroundColor(white_gk);
            layout_md.setBackgroundColor(white_gk);
            layout_df.setBackgroundColor(white_gk);
            layout_gk.setBackgroundColor(getResources().getColor(R.color.deepgreen));
            
            txt_fw.setTextColor(gray_gk);
            txt_md.setTextColor(gray_gk);
            txt_df.setTextColor(gray_gk);
            txt_gk.setTextColor(white_gk);
            break;
        }
    }
    
    /**     
     * 对输入的字符格式进行判断
     */
    public boolean setFormat() {
        if(str_nick_name.length()<4 ||str_nick_name.length()>16 || !str_nick_name.matches("^[a-zA-Z0-9_\u4E00-\u9FA5]+$")) {
            
            Constants.getDialogs(getResources().getString(R.string.rightNickName), this); //昵称不符合规范
            return false;
            
        }else {
            return true;
        }
    }
    
    /**
     * 上传头像
     */
    public void getUpYunData(){
        
        // The dialog is shown before either branch, so both paths must end in saveData or the -1
        // case to dismiss it.
        setProgressDialog(getResources().getString(R.string.sending));
        progressDialog.show();
        
        if(photoPath!=null && !photoPath.equals("")){
            // Upload branch: starts the thread with the cropped file path, the stored user id (0
            // when missing) and this activity. The user-info request then continues only when the
            // handler receives code 2.
            UpYunThread upYunThread = new UpYunThread(photoPath, sharedPreferences.getInt("id", 0), this, this);
            upYunThread.start();
        }else {
            getEdituserinfoData();
        }
    }
    
    /**
     * 得到修改用户信息接口的数据
     */
    public void getEdituserinfoData() {
        // Builds the form on a background thread so the network call stays off the UI thread. The
        // result is handed back through edituserinfo_handler.
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                
                Map<String, String> map = new HashMap<String, String>();
                
                // The avatar key is added only when there is a new upload URL or a weibo URL, so
                // the stored avatar is left alone otherwise.
                if(str_upyunUrl!=null && !str_upyunUrl.equals("")){
                    map.put("avatar", str_upyunUrl);
                }else if(str_weiboFaceUrl!=null && !str_weiboFaceUrl.equals("")){
                    map.put("avatar", str_weiboFaceUrl);
                }
                
                // The city is sent only when the button no longer shows the register_btn_choice
                // placeholder.
                if(!btn_choice.getText().toString().equals(getResources().getString(R.string.register_btn_choice))){
                    map.put("city", btn_choice.getText().toString().trim());
                }
                
                map.put("gender", flag_sex);
                map.put("auth", sharedPreferences.getString("auth", ""));
                // Joins two push ids with "&". For example, "u1" and "c9" give "u1&c9", and two
                // missing ids give just "&".
                map.put("device_id", sharedPreferences.getString("push_user_id", "")+"&"+sharedPreferences.getString("push_channel_id", ""));
                map.put("platform", "2");
                
                map.put("nickname", str_nick_name);
                
                // position may still be null here if no tile was ever chosen or stored.
                map.put("position", position);
                
                map.put("signature", edit_aboutMe.getText().toString().trim());
                
                HttpHelper httpHelper = new HttpHelper();
                
                String resultJson = httpHelper.connectPost("https://api.appserver.example/api/v2/edituserinfo/", map);
                Message msg = new Message();
                
                if(resultJson==null || resultJson.contains("error_code")){
                    // A null reply from connectPost or an error body counts as a failure. Any
                    // other string is passed on as success code 3.
                    msg.what = -1;
                }else {
                    msg.what = 3;
                    msg.obj = resultJson;
                }
                
                // Sending through the handler moves the result back to the thread that created
                // edituserinfo_handler, where the views may be touched.
                edituserinfo_handler.sendMessage(msg);
            }
        };
        
        thread.start();
    }
    
    /**
     * 存储修改后的用户数据
     */
    public void saveData(){
        
        // Writes the same fields that were sent, so the next screens read the edited profile
        // without a new request.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        
        editor.putString("nickname", str_nick_name);
        
        if(str_upyunUrl!=null && !str_upyunUrl.equals("")){
            editor.putString("avatar", str_upyunUrl);
            // avatar_change gets a fresh timestamp name from getPhotoFileName whenever the avatar
            // changes.
            editor.putString("avatar_change", getPhotoFileName());
        }else if(str_weiboFaceUrl!=null && !str_weiboFaceUrl.equals("")){
            editor.putString("avatar", str_weiboFaceUrl);
            editor.putString("avatar_change", getPhotoFileName());
        }
        
        // Same placeholder test as the request, so the placeholder text is never stored as a city.
        if(!btn_choice.getText().toString().equals(getResources().getString(R.string.register_btn_choice))){
            editor.putString("city", btn_choice.getText().toString());
        }
        
        editor.putString("gender", flag_sex);        
        editor.putString("position", position);   
        
        editor.putString("signature", edit_aboutMe.getText().toString().trim());
        
        // A marker value that shows the profile was edited.
        editor.putString("flag_change_userinfo", "flag_change_userinfo"); //用来标识userinfo发生改变
        
        // commit writes synchronously, so the values are on disk before the delayed finish below.
        editor.commit();
        
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        
        // Re-enabled so the screen stays usable during the 1.7 s before it closes.
        btn_complete.setClickable(true);
        
        // After 1.7 s it hides the keyboard and closes with the same slide-out animation as the
        // return button.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                
                finish();
                overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
            }
        }, 1700);
    }
    
    /**
     * 得到修改用户信息接口返回数据后的handler
     */
    public Handler edituserinfo_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Result codes on this handler are -1 for a request that returned null or an error
            // body, 2 for an upload result whose obj is the avatar URL, and 3 for a user-info
            // reply whose obj is the JSON string.
            switch(msg.what){
            
            case -1:
                // Failure path: dismisses the dialog, re-enables complete and shows the faild
                // string as a long toast. The entered values stay on screen for a retry.
                progressDialog.dismiss();
                btn_complete.setClickable(true);
                
                Constants.getToast(EdituserinfoActivity.this, getResources().getString(R.string.faild), Toast.LENGTH_LONG);
                
                break;
                
            case 2: //又拍云返回   得到又拍云的url
                // The URL must be stored before getEdituserinfoData starts, because the request
                // thread reads str_upyunUrl to fill the avatar key.
                str_upyunUrl = msg.obj.toString();
                getEdituserinfoData();
                break;
                
            case 3: //修改用户信息返回-保存数据
                // The JSON in msg.obj is not read; reaching code 3 is treated as success.
                saveData();
                break;
            }
        }
    };
    
    
    //为弹出窗口实现监听类
    private OnClickListener itemsOnClick = new OnClickListener(){
        // The popup is dismissed before dispatch. An id other than the two photo buttons only
        // closes it.
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
            case R.id.pop_selectionphoto_btn_takephoto:
                startActionCamera();//照相获取
                break;
                
            case R.id.pop_selectionphoto_btn_pickphoto:
                startImagePick();//本地相册获取
                break;
                
            default:
                break;
            }
        }
    };
    
    /**
     * 图片存储位置
     */
    private Uri getUploadTempFile(Uri uri) {  
        // Needs mounted external storage and creates the photo folder if missing. Otherwise it
        // shows a toast and returns null, which becomes the crop output.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  
            File savedir = new File(FILE_SAVEPATH);  
            if (!savedir.exists()) {  
                savedir.mkdirs();  
            }  
        } else {  
            Constants.getToast(EdituserinfoActivity.this, "无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_LONG);  
            return null;  
        }  
      
        // 裁剪后保存到文件中  
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());  
      
        // Resolves a file path for the source image: first as a non-standard URI, then through
        // ImageUtils.getAbsoluteImagePath when that yields an empty string.
        String thePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);  
      
        // 如果是标准Uri  
        if (StringUtils.isEmpty(thePath)) {  
            thePath = ImageUtils.getAbsoluteImagePath(EdituserinfoActivity.this, uri);  
        }  
        String ext = FileUtils.getFileFormat(thePath);  
        // The crop file keeps the format FileUtils reports for the source, or jpg when that is
        // empty. For example, a png source gives kan_camera_ followed by a yyyyMMddHHmmss stamp
        // and ".png".
        ext = StringUtils.isEmpty(ext) ? "jpg" : ext;
        // 照片命名  
        String cropFileName = "kan_camera_" + timeStamp + "." + ext;  
        // 裁剪头像的绝对路径  
        protraitPath = FILE_SAVEPATH + cropFileName;  
        protraitFile = new File(protraitPath);  
      
        cropUri = Uri.fromFile(protraitFile);
        return this.cropUri;  
    }  
    
    /** 
     * 拍照后照片的存放目录
     */  
    private Uri getCameraTempFile() {  
        // Same storage check as getUploadTempFile. On failure EXTRA_OUTPUT receives null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  
            File savedir = new File(FILE_SAVEPATH);  
            if (!savedir.exists()) {  
                savedir.mkdirs();  
            }  
        }else {  
            Constants.getToast(EdituserinfoActivity.this, "无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_LONG);  
            return null;  
        }  

        // 用当前时间给取得的图片命名  
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());  
        String cropFileName = "kan_camera_" + timeStamp + ".jpg";  
        // 裁剪头像的绝对路径  
         protraitPath = FILE_SAVEPATH + cropFileName;  
         protraitFile = new File(protraitPath);  
       
         cropUri = Uri.fromFile(protraitFile);  
         // origUri keeps the camera output location. The PHOTOHRAPH result passes it to the crop,
         // since the camera writes to EXTRA_OUTPUT.
         this.origUri = this.cropUri;  
         return this.cropUri;  
     }  
    
    /**
     * 从相册选择图片
     */
    private void startImagePick() {  
        // Asks for any openable image through a chooser. The PHOTOZOOM result passes
        // data.getData() to the crop.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
        intent.addCategory(Intent.CATEGORY_OPENABLE);  
        intent.setType("image/*");  
        startActivityForResult(Intent.createChooser(intent, "选择图片"), PHOTOZOOM);
    } 
    
    /**
     * 调用照相机
     */
    private void startActionCamera() {  
        // The output file is chosen before the camera starts, so the result only needs origUri,
        // not the returned intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
        startActivityForResult(intent, PHOTOHRAPH);
    } 
    
    /** 
     * 拍照后裁剪 
     * 
     * @param data 原始图片 
     */  
    private void startActionCrop(Uri data) {  
        // Crop request: a square 1:1 frame with 640 x 640 output, upscaling allowed, written to
        // the file from getUploadTempFile. The result comes back under code 0.
        Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(data, IMAGE_UNSPECIFIED);  
        intent.putExtra("output", this.getUploadTempFile(data));  
        intent.putExtra("crop", "true");  
      
        // aspectX aspectY 是宽高的比例  
        intent.putExtra("aspectX", 1);  
        intent.putExtra("aspectY", 1);  
      
        // outputX outputY 是裁剪图片宽高  
        intent.putExtra("outputX", CROP);  
        intent.putExtra("outputY", CROP);  
      
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        
        startActivityForResult(intent, 0);//设置裁剪参数显示图片至ImageView  
    }  
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //得到城市
        if(requestCode==10){
            if(resultCode == 11){
                btn_choice.setText(data.getStringExtra("city"));
                city_id = data.getIntExtra("city_id", 0);
            }
        }else if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {  
                case PHOTOHRAPH:
                    startActionCrop(origUri); //拍照后裁剪
                    break;  
                case PHOTOZOOM:  
                    startActionCrop(data.getData());  //选图后裁剪
                    break;  
                case 0:
                    // Runs only if a crop target was named and the file now exists. photoPath is
                    // set last, so getUpYunData uploads only a crop that produced a file.
                    if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {  
                        
                        // Loads the cropped image bounded by 640 x 640 and shows it as the button
                        // background until the upload finishes.
                        protraitBitmap = ImageUtils.loadImgThumbnail(protraitPath, CROP , CROP);  

                        if(Build.VERSION.SDK_INT >= 16){
                            img_face.setBackground(new BitmapDrawable(null, protraitBitmap));
                        } else {
                            img_face.setBackgroundDrawable(new BitmapDrawable(null, protraitBitmap));
                        }
                        photoPath = protraitPath;
                    }  
                    break;
                default:
                    break;
            }  
        }
    }
    
    /**
     * 获取文件名称
     */
    private String getPhotoFileName() {
        // Returns a 14-digit yyyyMMddHHmmss timestamp followed by ".jpg". saveData stores it as
        // avatar_change.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return dateFormat.format(date)+".jpg";
    } 
    
    /**
     * 设置ProgressDialog
     * @param message
     */
    private void setProgressDialog(String message) {
        // One dialog is reused across sends. It is cancelable, so Back hides it while the request
        // thread keeps running.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }
}
