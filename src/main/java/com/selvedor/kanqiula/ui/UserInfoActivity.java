/*
 * Shows the signed-in user's profile: name, follow and fan counts, points, city, playing position,
 * join date, signature, avatar, gender icon and up to three favourite-team badges. `onCreate`
 * first fills the views from values cached in the "kanqiula" SharedPreferences. It then starts
 * `getUserinfoData`, which posts the stored auth token on a worker thread and hands the JSON reply
 * to `userHandler` on the main thread. `setUserinfoData` writes the fresh counts back to
 * preferences, redraws the screen and computes quiz totals. `onResume` refetches on every return
 * to the screen after the first.
 */
package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.net.HttpHelper;
import com.selvedor.kanqiula.utils.BitmapManager;
import com.selvedor.kanqiula.utils.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class-level annotations let the API-16 `setBackground` calls compile; every such call sits
 * behind a `Build.VERSION.SDK_INT >= 16` check, with `setBackgroundDrawable` used on older
 * devices.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_change, btn_return;
    private TextView txt_name, txt_follower, txt_fan, txt_integer, txt_city, txt_position, txt_integerstr;
    private TextView txt_date, txt_signature;
    private TextView txt_count = null, txt_quizright = null;
    private LinearLayout layout_follower, layout_fan, layout_integer;

    private ImageView userinfo_img_face, userinfo_img_sex, userinfo_vLine;
    private ImageView userinfo_team_one, userinfo_team_two, userinfo_team_three;

    // 用于判断积分日志的展开
    private int flag_integer = 0;


    private SharedPreferences sharedPreferences;
    private Intent intent;
    JSONObject loginObject;
    private BitmapManager bitmapManager = null;

    // 引入粗体
    private TextPaint tp = null;

    /**
     * Holds 0 until the first `onResume` has run, then 1, so only later resumes trigger a refetch.
     */
    private int flag_resume = 0;

    private String avatar_change = ""; // 上次用户更换头像的值

    /**
     * Read from the "id" preference in `onCreate`, with 0 when no id is stored.
     */
    private int user_id = 0;

    /**
     * Created during construction on the main thread, so the no-argument Handler binds to the main
     * looper, and `handleMessage` may touch views even though messages come from the worker thread
     * in `getUserinfoData`. `what` -1 means the request returned null and shows the failure toast;
     * 1 carries the raw JSON string in `obj`.
     */
    public Handler userHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Constants.getToast(UserInfoActivity.this,
                            getResources().getString(R.string.faild),
                            Toast.LENGTH_LONG);
                    break;
                case 1:
                    setUserinfoData(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Preferences, the shared `intent` and the bitmap loader must exist before `initViews`,
     * because `initViews` reads preferences and schedules an avatar load through `bitmapManager`.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);

        sharedPreferences = this.getSharedPreferences("kanqiula", MODE_PRIVATE);
        intent = new Intent();
        bitmapManager = new BitmapManager();

        // Cached values are drawn first, so the screen is filled before the network reply arrives.
        initViews();
        user_id = sharedPreferences.getInt("id", 0);
        // Fetches once here; the first `onResume` that follows skips its own fetch because
        // `flag_resume` is still 0.
        getUserinfoData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); // 统计页面
        if (flag_resume == 1)
            getUserinfoData();
        // Set after the check, so the resume right after `onCreate` does not send a second
        // request. Returning from the edit or follower screens does refetch.
        flag_resume = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }


    /**
     * Binds every view, makes the three count numbers fake-bold, and registers this activity as
     * the click listener for both buttons and the three count layouts. It then renders the cached
     * profile from preferences. Any later change to what is shown must also be made in
     * `setUserinfoData`, which repeats the same rendering after a fetch.
     */
    public void initViews() {

        btn_change = (Button) findViewById(R.id.userinfo_btn_change);
        btn_return = (Button) findViewById(R.id.userinfo_btn_return);
        txt_name = (TextView) findViewById(R.id.userinfo_txt_name);
        txt_follower = (TextView) findViewById(R.id.userinfo_txt_follower);
        txt_fan = (TextView) findViewById(R.id.userinfo_txt_fan);
        txt_integer = (TextView) findViewById(R.id.userinfo_txt_integer);
        txt_integerstr = (TextView) findViewById(R.id.userinfo_txt_integerstr);
        txt_count = (TextView) findViewById(R.id.userinfo_txt_count);
        txt_quizright = (TextView) findViewById(R.id.userinfo_txt_quizright);
        txt_city = (TextView) findViewById(R.id.userinfo_txt_city);
        txt_position = (TextView) findViewById(R.id.userinfo_txt_position);
        txt_date = (TextView) findViewById(R.id.userinfo_txt_date);
        txt_signature = (TextView) findViewById(R.id.userinfo_signature);
        userinfo_img_face = (ImageView) findViewById(R.id.userinfo_face);
        userinfo_img_sex = (ImageView) findViewById(R.id.userinfo_img_sex);
        userinfo_vLine = (ImageView) findViewById(R.id.userinfo_vLine);
        userinfo_team_one = (ImageView) findViewById(R.id.userinfo_team_one);
        userinfo_team_two = (ImageView) findViewById(R.id.userinfo_team_two);
        userinfo_team_three = (ImageView) findViewById(R.id.userinfo_team_three);

        layout_follower = (LinearLayout) findViewById(R.id.userinfo_layout_follower);
        layout_fan = (LinearLayout) findViewById(R.id.userinfo_layout_fan);
        layout_integer = (LinearLayout) findViewById(R.id.userinfo_layout_integer);

        // `tp` is reused for each TextView's own Paint, so each call changes only that view's
        // text.
        tp = txt_follower.getPaint();
        tp.setFakeBoldText(true);
        tp = txt_fan.getPaint();
        tp.setFakeBoldText(true);
        tp = txt_integer.getPaint();
        tp.setFakeBoldText(true);


        btn_change.setOnClickListener(this);
        btn_return.setOnClickListener(this);

        layout_follower.setOnClickListener(this);
        layout_fan.setOnClickListener(this);
        layout_integer.setOnClickListener(this);

        // Counts are stored as ints and turned into text with `+ ""`. A missing key shows 0, and a
        // missing nickname or city shows blank.
        txt_name.setText(sharedPreferences.getString("nickname", ""));
        txt_follower.setText(sharedPreferences.getInt("followers", 0) + "");
        txt_fan.setText(sharedPreferences.getInt("fans", 0) + "");
        txt_integer.setText(sharedPreferences.getInt("integral", 0) + "");

        txt_city.setText(sharedPreferences.getString("city", ""));

        // Stored position codes fw, md, df and gk map to forward, midfield, defender and
        // goalkeeper labels. An empty code hides both the label and its divider line. A non-empty
        // unknown code leaves both visible with the layout's existing text.
        if (!sharedPreferences.getString("position", "").equals("")) {
            txt_position.setVisibility(View.VISIBLE);
            userinfo_vLine.setVisibility(View.VISIBLE);
            if (sharedPreferences.getString("position", "").equals("fw")) {
                txt_position.setText("前锋");
            } else if (sharedPreferences.getString("position", "").equals("md")) {
                txt_position.setText("中场");
            } else if (sharedPreferences.getString("position", "").equals("df")) {
                txt_position.setText("后卫");
            } else if (sharedPreferences.getString("position", "").equals("gk")) {
                txt_position.setText("门将");
            }
        } else {
            txt_position.setVisibility(View.GONE);
            userinfo_vLine.setVisibility(View.GONE);
        }

        // Keeps the first ten characters of "created_time", such as "2014-05-20" from a longer
        // timestamp, and appends the "joined" suffix. `substring` throws if the stored value is
        // shorter than ten characters, which includes the empty default.
        txt_date.setText(sharedPreferences.getString("created_time", "").substring(0, 10) + "加入");

        String signature = sharedPreferences.getString("signature", "");
        // An empty value and the literal strings "null" and "(null)" are all treated as no
        // signature, and a fixed placeholder sentence is shown instead.
        if (signature.equals("") || signature.equals("null") || signature.equals("(null)")) {
            txt_signature.setText("这个“魏秋米”什么都没有留下");
        } else {
            txt_signature.setText(signature);
        }


        // "fav_team" is a comma-separated list of team ids, and each badge is the drawable named
        // "t_" + id + "_40". For example, "5,12" shows t_5_40 in slot one and t_12_40 in slot two
        // and leaves slot three empty. Ids beyond the third are ignored.
        String fav_team = sharedPreferences.getString("fav_team", "");
        if (Build.VERSION.SDK_INT >= 16) {
            // All three badges are cleared first, so slots beyond the number of listed teams stay
            // empty.
            userinfo_team_one.setBackground(null);
            userinfo_team_two.setBackground(null);
            userinfo_team_three.setBackground(null);
            if (!fav_team.equals("") && !fav_team.contains(",")) {
                userinfo_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_team + "_40")));
            } else if (!fav_team.equals("")) {
                // `split` drops trailing empty strings, so "5,12," gives two entries.
                String[] fav_teams = fav_team.split(",");
                if (fav_teams.length > 0)
                    userinfo_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[0] + "_40")));
                if (fav_teams.length > 1)
                    userinfo_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[1] + "_40")));
                if (fav_teams.length > 2)
                    userinfo_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[2] + "_40")));
            } else {
                userinfo_team_one.setBackground(null);
                userinfo_team_two.setBackground(null);
                userinfo_team_three.setBackground(null);
            }

            // The default avatar is shown right away. The real one is loaded 100 ms later on the
            // main thread through `bitmapManager`, with the decoded default bitmap passed as the
            // placeholder.
            userinfo_img_face.setBackground(getResources().getDrawable(R.drawable.avatardefault156));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String avatar = sharedPreferences.getString("avatar", "");
                    if (avatar == null || avatar.equals("null") || avatar.equals("")) {
                        userinfo_img_face.setBackground(getResources()
                                .getDrawable(R.drawable.avatardefault156));
                    } else {
                        bitmapManager.loadBitmap(avatar, userinfo_img_face,
                                BitmapFactory.decodeResource(getResources(),
                                        R.drawable.avatardefault156),
                                "user", "users_type");
                    }
                }
            }, 100);
            // Records which avatar version the cached screen shows. `setUserinfoData` compares
            // this with the stored "avatar_change" value to decide whether to reload the picture.
            avatar_change = sharedPreferences.getString("avatar_change", "");

            // Gender "0", which is also the default, shows the boy icon and "1" the girl icon. Any
            // other value leaves the icon as it is.
            if (sharedPreferences.getString("gender", "0").equals("0")) {
                userinfo_img_sex.setBackground(getResources().getDrawable(R.drawable.avatarboy));
            } else if (sharedPreferences.getString("gender", "0").equals("1")) {
                userinfo_img_sex.setBackground(getResources().getDrawable(R.drawable.avatargirl));
            }
        } else {
            // Same rendering as the branch above, using the pre-API-16 `setBackgroundDrawable`
            // call.
            userinfo_team_one.setBackgroundDrawable(null);
            userinfo_team_two.setBackgroundDrawable(null);
            userinfo_team_three.setBackgroundDrawable(null);
            if (!fav_team.equals("") && !fav_team.contains(",")) {
                userinfo_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_team + "_40")));
            } else if (!fav_team.equals("")) {
                String[] fav_teams = fav_team.split(",");
                if (fav_teams.length > 0)
                    userinfo_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[0] + "_40")));
                if (fav_teams.length > 1)
                    userinfo_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[1] + "_40")));
                if (fav_teams.length > 2)
                    userinfo_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[2] + "_40")));
            } else {
                userinfo_team_one.setBackgroundDrawable(null);
                userinfo_team_two.setBackgroundDrawable(null);
                userinfo_team_three.setBackgroundDrawable(null);
            }

            userinfo_img_face.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatardefault156));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String avatar = sharedPreferences.getString("avatar", "");
                    if (avatar == null || avatar.equals("null") || avatar.equals("")) {
                        userinfo_img_face.setBackgroundDrawable(getResources()
                                .getDrawable(R.drawable.avatardefault156));
                    } else {
                        bitmapManager.loadBitmap(avatar, userinfo_img_face,
                                BitmapFactory.decodeResource(getResources(),
                                        R.drawable.avatardefault156),
                                "user", "users_type");
                    }
                }
            }, 100);
            avatar_change = sharedPreferences.getString("avatar_change", "");

            if (sharedPreferences.getString("gender", "0").equals("0")) {
                userinfo_img_sex.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatarboy));
            } else if (sharedPreferences.getString("gender", "0").equals("1")) {
                userinfo_img_sex.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatargirl));
            }
        }
    }


    /**
     * 获取用户信息的数据
     */
    public void getUserinfoData() {
        // The HTTP call runs off the main thread. Its result goes back only through `userHandler`,
        // because views may be touched only on the main thread.
        Thread packageThread = new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, String> map = new HashMap<String, String>();
                // The request body carries just the stored "auth" token, or an empty string if
                // none is stored.
                map.put("auth", sharedPreferences.getString("auth", ""));
                String resultJson = new HttpHelper()
                        .connectPost("http://api.soccerapp.example/api/v2/myinfo/",
                                map);
                Message msg = new Message();
                // A null reply is reported as `what` -1, which shows the failure toast and leaves
                // the screen as it was.
                if (resultJson == null) {
                    msg.what = -1;
                } else {
                    msg.what = 1;
                    msg.obj = resultJson;
                }

                userHandler.sendMessage(msg);
            }
        };
        packageThread.start();
    }

    /**
     * 设置用户信息的数据
     */
    public void setUserinfoData(String strJson) {
        // A JSONException from any step ends the method early, and everything done before that
        // step stays applied. If "integral", "fans" or "followers" is missing, the exception comes
        // before the commit, so preferences and views are left unchanged.
        try {
            // The parsed reply is kept in a field because the delayed avatar runnables below read
            // it up to two seconds later. By then a newer reply may have replaced it.
            loginObject = new JSONObject(strJson);

            // Only the three counts from the reply are persisted. Every other field shown below is
            // read back from preferences, not from this reply.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("integral", loginObject.getInt("integral"));
            editor.putInt("fans", loginObject.getInt("fans"));
            editor.putInt("followers", loginObject.getInt("followers"));
            // `commit` writes synchronously, so the reads just below see the new counts.
            editor.commit();

            txt_name.setText(sharedPreferences.getString("nickname", ""));
            txt_follower.setText(sharedPreferences.getInt("followers", 0) + "");
            txt_fan.setText(sharedPreferences.getInt("fans", 0) + "");
            txt_integer.setText(sharedPreferences.getInt("integral", 0) + "");

            txt_city.setText(sharedPreferences.getString("city",""));

            if (!sharedPreferences.getString("position", "").equals("")) {
                txt_position.setVisibility(View.VISIBLE);
                userinfo_vLine.setVisibility(View.VISIBLE);
                if (sharedPreferences.getString("position", "").equals("fw")) {
                    txt_position.setText("前锋");
                } else if (sharedPreferences.getString("position", "").equals("md")) {
                    txt_position.setText("中场");
                } else if (sharedPreferences.getString("position", "").equals("df")) {
                    txt_position.setText("后卫");
                } else if (sharedPreferences.getString("position", "").equals("gk")) {
                    txt_position.setText("门将");
                }
            } else {
                txt_position.setVisibility(View.GONE);
                userinfo_vLine.setVisibility(View.GONE);
            }

            // Same ten-character date cut as in `initViews`, with the same need for a value at
            // least that long.
            txt_date.setText(sharedPreferences.getString("created_time", "").substring(0, 10) + "加入");

            String signature = sharedPreferences.getString("signature", "");
            if (signature == null || signature.equals("") ||
                    signature.equals("null") || signature.equals("(null)")) {
                txt_signature.setText("这个“魏秋米”什么都没有留下");
            } else {
                txt_signature.setText(sharedPreferences.getString("signature", ""));
            }


            if (Build.VERSION.SDK_INT >= 16) {

                // The avatar reloads only when the stored "avatar_change" value differs from the
                // one the screen last showed. Updating the field first means later fetches skip
                // the reload until the stored value changes again.
                if (!avatar_change.equals(sharedPreferences.getString("avatar_change", ""))) { // 用户更换头像时，重新加载

                    avatar_change = sharedPreferences.getString("avatar_change", "");

                    // After a two-second delay, the avatar URL is taken from this reply's "avatar"
                    // field rather than from preferences. A missing key or a missing default
                    // drawable is caught and printed inside the runnable, so it never reaches the
                    // outer handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String avatar = loginObject.getString("avatar");
                                if (avatar == null || avatar.equals("null") || avatar.equals("")) {
                                    userinfo_img_face.setBackground(getResources()
                                            .getDrawable(R.drawable.avatardefault156));
                                } else {
                                    bitmapManager.loadBitmap(avatar, userinfo_img_face,
                                            BitmapFactory.decodeResource(getResources(),
                                                    R.drawable.avatardefault156),
                                            "user", "users_type");
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);


                }

                if (sharedPreferences.getString("gender", "0").equals("0")) {
                    userinfo_img_sex.setBackground(getResources().getDrawable(R.drawable.avatarboy));
                } else if (sharedPreferences.getString("gender", "0").equals("1")) {
                    userinfo_img_sex.setBackground(getResources().getDrawable(R.drawable.avatargirl));
                }

                // Badges are cleared before the list is applied, so a shortened team list removes
                // badges that are no longer listed.
                userinfo_team_one.setBackground(null);
                userinfo_team_two.setBackground(null);
                userinfo_team_three.setBackground(null);

                String fav_team = sharedPreferences.getString("fav_team", "");
                if (!fav_team.equals("") && !fav_team.contains(",")) {
                    userinfo_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_team + "_40")));
                } else if (!fav_team.equals("")) {
                    String[] fav_teams = fav_team.split(",");
                    // Unlike `initViews`, blank entries are skipped here. For "5,,12", slot one
                    // gets t_5_40, slot two stays empty and slot three gets t_12_40.
                    if (fav_teams.length > 0 && !fav_teams[0].equals(""))
                        userinfo_team_one.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[0] + "_40")));
                    if (fav_teams.length > 1 && !fav_teams[1].equals(""))
                        userinfo_team_two.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[1] + "_40")));
                    if (fav_teams.length > 2 && !fav_teams[2].equals(""))
                        userinfo_team_three.setBackground(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[2] + "_40")));
                }
            } else {

                // Pre-API-16 copy of the avatar, gender and badge logic above.
                if (!avatar_change.equals(sharedPreferences.getString("avatar_change", ""))) { // 用户更换头像时，重新加载

                    avatar_change = sharedPreferences.getString("avatar_change", "");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String avatar = loginObject.getString("avatar");
                                if (avatar == null || avatar.equals("null") || avatar.equals("")) {
                                    userinfo_img_face.setBackgroundDrawable(getResources()
                                            .getDrawable(R.drawable.avatardefault156));
                                } else {
                                    bitmapManager.loadBitmap(avatar, userinfo_img_face,
                                            BitmapFactory.decodeResource(getResources(),
                                                    R.drawable.avatardefault156),
                                            "user", "users_type");
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);
                }

                if (sharedPreferences.getString("gender", "0").equals("0")) {
                    userinfo_img_sex.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatarboy));
                } else if (sharedPreferences.getString("gender", "0").equals("1")) {
                    userinfo_img_sex.setBackgroundDrawable(getResources().getDrawable(R.drawable.avatargirl));
                }


                userinfo_team_one.setBackgroundDrawable(null);
                userinfo_team_two.setBackgroundDrawable(null);
                userinfo_team_three.setBackgroundDrawable(null);

                String fav_team = sharedPreferences.getString("fav_team", "");
                if (!fav_team.equals("") && !fav_team.contains(",")) {
                    userinfo_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_team + "_40")));
                } else if (!fav_team.equals("")) {
                    String[] fav_teams = fav_team.split(",");
                    if (fav_teams.length > 0 && !fav_teams[0].equals(""))
                        userinfo_team_one.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[0] + "_40")));
                    if (fav_teams.length > 1 && !fav_teams[1].equals(""))
                        userinfo_team_two.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[1] + "_40")));
                    if (fav_teams.length > 2 && !fav_teams[2].equals(""))
                        userinfo_team_three.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_" + fav_teams[2] + "_40")));
                }
            }

            // "detailintegral" is required. If it is missing, the exception comes after all the
            // profile views have already been refreshed, and the quiz texts keep their old values.
            JSONArray detailintegralArray = loginObject.getJSONArray("detailintegral");
            int count = 0, quit_right = 0;

            // Each entry has a "result__name" and a "count". Every entry except "quiz_processing"
            // adds to the total; "quiz_right" adds fully to the wins and "quiz_wdd" adds half.
            // Example: right 6, wrong 3, wdd 3 and processing 2 give a total of 6+3+3 = 12 and
            // wins of 6 + 3/2 = 7. The integer division turns 3/2 into 1.
            for (int i = 0; i < detailintegralArray.length(); i++) {
                JSONObject detailintegralObject = detailintegralArray.getJSONObject(i);
                if (!detailintegralObject.getString("result__name").equals("quiz_processing"))
                    count += detailintegralObject.getInt("count");
                if (detailintegralObject.getString("result__name").equals("quiz_right"))
                    quit_right += detailintegralObject.getInt("count");
                else if (detailintegralObject.getString("result__name").equals("quiz_wdd"))
                    quit_right += detailintegralObject.getInt("count") / 2;

            }
            // The total shown is the `count` summed above, so pending quizzes are not counted as
            // played.
            txt_count.setText("场次:" + count);
            // The percentage is computed in double arithmetic, so the ratio of wins to total is
            // not truncated by integer division. In the fallback branch, the `(int)` cast
            // truncates toward zero: 7 wins of 12 gives 58.33, shown as 58%.
            String[] ss = String.valueOf(100.0 * quit_right / count).split(".");
            if (ss.length > 1)
                txt_quizright.setText("胜率:" + ss[0] + ss[1].subSequence(0, 1) + "%");
            else
                txt_quizright.setText("胜率:" + (int) (100.0 * quit_right / count) + "%");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * `intent` is one shared instance, so extras put by an earlier click stay on it for later
     * launches.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userinfo_btn_change:
                // Opens the profile editor sliding in from the left. When the user comes back,
                // `onResume` refetches, and a changed "avatar_change" value then reloads the
                // picture.
                intent.setClass(this, EdituserinfoActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
                break;
            case R.id.userinfo_btn_return:
                finish();
                overridePendingTransition(R.anim.translate_in_right, R.anim.translate_out_right);
                break;
            // The fans and follows layouts open the same list screen for the user's own id and
            // differ only in the "flag_follower" extra: 1 for fans, 0 for the users they follow.
            case R.id.userinfo_layout_fan:
                intent.setClass(UserInfoActivity.this, FollowerActivity.class);
                intent.putExtra("user_id", sharedPreferences.getInt("id", 0));
                intent.putExtra("flag_follower", 1);
                intent.putExtra("flag_user", "self");
                startActivity(intent);
                overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);
                break;
            case R.id.userinfo_layout_follower:
                intent.setClass(UserInfoActivity.this, FollowerActivity.class);
                intent.putExtra("user_id", sharedPreferences.getInt("id", 0));
                intent.putExtra("flag_follower", 0);
                intent.putExtra("flag_user", "self");
                startActivity(intent);
                overridePendingTransition(R.anim.translate_in_left, R.anim.translate_out_left);

                break;
            // `flag_integer` toggles the points panel between two states. In state 1 the panel is
            // deep green and shows the match count and win rate; in state 0 it is white and shows
            // the points total with its label. The quiz texts show whatever the last successful
            // `setUserinfoData` wrote.
            case R.id.userinfo_layout_integer:
                if (flag_integer == 0) {
                    // 展开
                    flag_integer = 1;
                    layout_integer.setBackgroundColor(getResources().getColor(R.color.deepgreen));
                    txt_count.setVisibility(View.VISIBLE);
                    txt_quizright.setVisibility(View.VISIBLE);
                    txt_integer.setVisibility(View.GONE);
                    txt_integerstr.setVisibility(View.GONE);
                } else if (flag_integer == 1) {
                    // 收缩
                    flag_integer = 0;
                    layout_integer.setBackgroundColor(getResources().getColor(R.color.white));
                    txt_integer.setVisibility(View.VISIBLE);
                    txt_count.setVisibility(View.GONE);
                    txt_quizright.setVisibility(View.GONE);
                    txt_integerstr.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }

}
