/*
 * Lays out match incidents as a vertical timeline in a ListView, with one row per Live item.
 * getView first shapes each row by its position. The first row is a top cap, the last row is a
 * bottom cap, and every other row shows the elapsed minute between an upper and a lower line
 * segment. It then places the incident bubble on the left for number 1 or on the right for number
 * 2. It picks the bubble and minute backgrounds from the incident code and type, and fills up to
 * two incidents per bubble with a player name and an icon chosen by setImg. Rows are recycled
 * through ViewHolder, so anything one bind changes stays on the view until a later bind sets it
 * again.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Live;
import com.selvedor.kanqiula.utils.Constants;

import java.util.List;

/**
 * 直播集合
 *
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class LiveListViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list reference is stored as is, so later changes to that list show up on the
     * next redraw. Every per-row lookup below reads from it by position.
     */
    private List<Live> list_live;
    private LayoutInflater inflater;
    /**
     * Shared field that getView overwrites at the start of each call. It holds only the holder of
     * the row currently being bound and means nothing between calls.
     */
    ViewHolder viewHolder = null;

    /**
     * The list must not be null, because getCount calls size() on it directly. The inflater is
     * created once here and reused for every new row.
     */
    public LiveListViewAdapter(Context context, List<Live> list_live) {
        this.context = context;
        this.list_live = list_live;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return list_live.size();
    }

    @Override
    public Object getItem(int position) {
        return list_live.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the current list order and do not stay
        // tied to an item if the list changes.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once and cached.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.activity_selection_detail_live_item, null);
            viewHolder.item_left_layout = (LinearLayout) convertView.findViewById(R.id.selection_detail_live_item_left_layout);
            viewHolder.item_left_layoutB = (LinearLayout) convertView.findViewById(R.id.selection_detail_live_item_left_layoutB);
            viewHolder.item_left_imgA = (ImageView) convertView.findViewById(R.id.selection_detail_live_item_left_imgA);
            viewHolder.item_left_imgB = (ImageView) convertView.findViewById(R.id.selection_detail_live_item_left_imgB);
            viewHolder.item_left_nameA = (TextView) convertView.findViewById(R.id.selection_detail_live_item_left_nameA);
            viewHolder.item_left_nameB = (TextView) convertView.findViewById(R.id.selection_detail_live_item_left_nameB);
            viewHolder.item_left_scoreA = (TextView) convertView.findViewById(R.id.selection_detail_live_item_left_scoreA);
            viewHolder.item_left_scoreB = (TextView) convertView.findViewById(R.id.selection_detail_live_item_left_scoreB);

            viewHolder.item_verticalLineone = (ImageView) convertView.findViewById(R.id.selection_detail_live_item_verticalLineone);
            viewHolder.item_verticalLinetwo = (ImageView) convertView.findViewById(R.id.selection_detail_live_item_verticalLinetwo);

            viewHolder.item_minute = (TextView) convertView.findViewById(R.id.selection_detail_live_item_minute);

            viewHolder.item_right_layout = (LinearLayout) convertView.findViewById(R.id.selection_detail_live_item_right_layout);
            viewHolder.item_right_layoutB = (LinearLayout) convertView.findViewById(R.id.selection_detail_live_item_right_layoutB);
            viewHolder.item_right_imgA = (ImageView) convertView.findViewById(R.id.selection_detail_live_item_right_imgA);
            viewHolder.item_right_imgB = (ImageView) convertView.findViewById(R.id.selection_detail_live_item_right_imgB);
            viewHolder.item_right_nameA = (TextView) convertView.findViewById(R.id.selection_detail_live_item_right_nameA);
            viewHolder.item_right_nameB = (TextView) convertView.findViewById(R.id.selection_detail_live_item_right_nameB);
            viewHolder.item_right_scoreA = (TextView) convertView.findViewById(R.id.selection_detail_live_item_right_scoreA);
            viewHolder.item_right_scoreB = (TextView) convertView.findViewById(R.id.selection_detail_live_item_right_scoreB);
            // Storing the holder as the tag lets the else branch recover all views without calling
            // findViewById again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // A recycled view may come from a cap row that hid one of the line segments, so both
            // segments are made visible again before the position branches below hide what they
            // need.
            viewHolder.item_verticalLineone.setVisibility(View.VISIBLE);
            viewHolder.item_verticalLinetwo.setVisibility(View.VISIBLE);
        }
        // The position branches run before the number check further down. An item at position 0 or
        // at the last position whose number is 1 or 2 therefore gets its bubble layout made
        // visible again by that later block.
        if (position == 0) {
            //第一个
            viewHolder.item_minute.setVisibility(View.VISIBLE);
            // Cap rows show the round minute marker with no text, so the marker keeps its
            // background but drops any minute text left by a recycled row.
            viewHolder.item_minute.setText("");

            viewHolder.item_left_layout.setVisibility(View.GONE);
            viewHolder.item_right_layout.setVisibility(View.GONE);
            // Hiding the upper segment and keeping the lower one makes the timeline line start at
            // this first row.
            viewHolder.item_verticalLineone.setVisibility(View.GONE);
            viewHolder.item_verticalLinetwo.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // setBackground exists only from API 16 (JELLY_BEAN), so older devices take the
                // setBackgroundDrawable path. The same check repeats for every background change
                // in this class.
                viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
            } else {
                viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
            }
        } else if (position == (list_live.size() - 1)) {
            //最后一个
            viewHolder.item_minute.setText("");

            // The last row hides both bubbles and the lower segment, so the timeline line ends at
            // this row.
            viewHolder.item_left_layout.setVisibility(View.GONE);
            viewHolder.item_right_layout.setVisibility(View.GONE);
            viewHolder.item_verticalLinetwo.setVisibility(View.GONE);

            // position - 1 is at least 0 here, because a one-item list takes the position 0 branch
            // instead. For example, in a five-item list whose item 3 has status "inprogress", row
            // 3 hides its lower segment (see the check below) and row 4 hides both its upper
            // segment and its marker, so the line stops at the in-progress row. getStatus_type()
            // must not return null, since equals is called on it.
            if (list_live.get(position - 1).getStatus_type().equals("inprogress")) {
                viewHolder.item_verticalLineone.setVisibility(View.GONE);
                viewHolder.item_minute.setVisibility(View.GONE);
            } else {
                viewHolder.item_minute.setVisibility(View.VISIBLE);
                viewHolder.item_verticalLineone.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
                } else {
                    viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
                }
            }
        } else {
            // Middle rows show both bubbles at first. The number check below then hides one of
            // them, so for number 1 or 2 only the matching side stays visible.
            viewHolder.item_left_layout.setVisibility(View.VISIBLE);
            viewHolder.item_right_layout.setVisibility(View.VISIBLE);
            viewHolder.item_verticalLineone.setVisibility(View.VISIBLE);
            viewHolder.item_verticalLinetwo.setVisibility(View.VISIBLE);
            viewHolder.item_minute.setVisibility(View.VISIBLE);
            // The minute label is the elapsed value followed by a prime mark, so an elapsed value
            // of 45 shows as "45′".
            viewHolder.item_minute.setText(String.valueOf(list_live.get(position).getElapsed()) + "′");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
            } else {
                viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
            }

            if (list_live.get(position).getStatus_type().equals("inprogress")) {
                // Only the row directly above the bottom cap hides its lower segment, and only
                // when that row is "inprogress". This matches the end-cap rule above, where the
                // cap drops its upper segment and marker in the same case.
                if (position == (list_live.size() - 2)) {
                    viewHolder.item_verticalLinetwo.setVisibility(View.GONE);
                } else {
                    viewHolder.item_verticalLinetwo.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.item_verticalLinetwo.setVisibility(View.VISIBLE);
            }
        }


        // Number 1 puts the bubble on the left. Any value other than 1 or 2 skips both blocks,
        // leaving the layouts as the position branch set them.
        if (list_live.get(position).getNumber() == 1) {
            //主队
            viewHolder.item_left_layout.setVisibility(View.VISIBLE);
            viewHolder.item_right_layout.setVisibility(View.GONE);
            // Goal incidents get the goal bubble and the second minute background, except the
            // three missed-penalty type names. Those fall back to the plain look, even though
            // their incident code is "goal".
            if (list_live.get(position).getIncident_code().equals("goal")) {
                if (list_live.get(position).getIncident_type_name().equals("Missed penalty")
                        || list_live.get(position).getIncident_type_name().equals("Penalty shootout missed")
                        || list_live.get(position).getIncident_type_name().equals("Extratime missed penalty")) {//点球未进
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.item_left_layout.setBackground(context.getResources().getDrawable(R.drawable.infobub01));
                        viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
                    } else {
                        viewHolder.item_left_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infobub01));
                        viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.item_left_layout.setBackground(context.getResources().getDrawable(R.drawable.infobubgoal01));
                        viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg02));
                    } else {
                        viewHolder.item_left_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infobubgoal01));
                        viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg02));
                    }
                }
            } else {
                // Any non-goal incident uses the plain left bubble and the plain minute
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.item_left_layout.setBackground(context.getResources().getDrawable(R.drawable.infobub01));
                    viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
                } else {
                    viewHolder.item_left_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infobub01));
                    viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
                }
            }
            // A second incident (B) is shown only when incident_id_right is not 0 and
            // incident_type_name_right is neither null nor the text "null". For example, an item
            // with incident_id_right = 0 hides the whole B part whatever its other right-hand
            // fields hold.
            if (list_live.get(position).getIncident_id_right() == 0 || list_live.get(position).getIncident_type_name_right() == null || list_live.get(position).getIncident_type_name_right().equals("null")) {
                //没有B
                viewHolder.item_left_layoutB.setVisibility(View.GONE);
                viewHolder.item_left_nameB.setVisibility(View.GONE);
                viewHolder.item_left_imgB.setVisibility(View.GONE);
            } else {
                //B
                viewHolder.item_left_layoutB.setVisibility(View.VISIBLE);
                viewHolder.item_left_nameB.setVisibility(View.VISIBLE);
                // The name is chosen from the Chinese name first, then player_name, then pname.
                // Each one is skipped if it is null, empty or the literal text "null". If none
                // qualify, setText is not called, so a recycled row keeps its previous text.
                if (list_live.get(position).getPlayer_name_cn_right() != null && !list_live.get(position).getPlayer_name_cn_right().equals("") && !list_live.get(position).getPlayer_name_cn_right().equals("null")) {
                    viewHolder.item_left_nameB.setText(list_live.get(position).getPlayer_name_cn_right());
                } else {
                    if (list_live.get(position).getPlayer_name_right() != null && !list_live.get(position).getPlayer_name_right().equals("") && !list_live.get(position).getPlayer_name_right().equals("null")) {
                        viewHolder.item_left_nameB.setText(list_live.get(position).getPlayer_name_right());
                    } else {
                        if (list_live.get(position).getPname_right() != null && !list_live.get(position).getPname_right().equals("") && !list_live.get(position).getPname_right().equals("null")) {
                            viewHolder.item_left_nameB.setText(list_live.get(position).getPname_right());
                        }
                    }
                }
                viewHolder.item_left_imgB.setVisibility(View.VISIBLE);
                // The type name passed here has already been checked as non-null by the condition
                // above, as setImg requires.
                setImg(list_live.get(position).getIncident_type_name_right(), viewHolder.item_left_imgB);

            }

            // The first incident (A) uses the same three-step name fallback as B, but with the
            // fields that have no _right suffix.
            if (list_live.get(position).getPlayer_name_cn() != null && !list_live.get(position).getPlayer_name_cn().equals("") && !list_live.get(position).getPlayer_name_cn().equals("null")) {
                viewHolder.item_left_nameA.setText(list_live.get(position).getPlayer_name_cn());
            } else {
                if (list_live.get(position).getPlayer_name() != null && !list_live.get(position).getPlayer_name().equals("") && !list_live.get(position).getPlayer_name().equals("null")) {
                    viewHolder.item_left_nameA.setText(list_live.get(position).getPlayer_name());
                } else {
                    if (list_live.get(position).getPname() != null && !list_live.get(position).getPname().equals("") && !list_live.get(position).getPname().equals("null")) {
                        viewHolder.item_left_nameA.setText(list_live.get(position).getPname());
                    }
                }
            }

            // getIncident_type_name() must not be null here, because setImg calls equals on it and
            // this path has no null check.
            setImg(list_live.get(position).getIncident_type_name(), viewHolder.item_left_imgA);

        } else if (list_live.get(position).getNumber() == 2) {
            //客队
            viewHolder.item_left_layout.setVisibility(View.GONE);
            // Number 2 mirrors the left-side logic on the right bubble, using the right-side
            // backgrounds infobub02 and infobubgoal02 in place of their left-side counterparts.
            viewHolder.item_right_layout.setVisibility(View.VISIBLE);

            if (list_live.get(position).getIncident_code().equals("goal")) {
                if (list_live.get(position).getIncident_type_name().equals("Missed penalty")
                        || list_live.get(position).getIncident_type_name().equals("Penalty shootout missed")
                        || list_live.get(position).getIncident_type_name().equals("Extratime missed penalty")) {//点球未进
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.item_right_layout.setBackground(context.getResources().getDrawable(R.drawable.infobub02));
                        viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
                    } else {
                        viewHolder.item_right_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infobub02));
                        viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewHolder.item_right_layout.setBackground(context.getResources().getDrawable(R.drawable.infobubgoal02));
                        viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg02));
                    } else {
                        viewHolder.item_right_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infobubgoal02));
                        viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg02));
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.item_right_layout.setBackground(context.getResources().getDrawable(R.drawable.infobub02));
                    viewHolder.item_minute.setBackground(context.getResources().getDrawable(R.drawable.infotimebg01));
                } else {
                    viewHolder.item_right_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infobub02));
                    viewHolder.item_minute.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.infotimebg01));
                }
            }
            // The same B-visibility rule as the left side applies here, driven by the same _right
            // fields of the item.
            if (list_live.get(position).getIncident_id_right() == 0 || list_live.get(position).getIncident_type_name_right() == null || list_live.get(position).getIncident_type_name_right().equals("null")) {
                //没有B
                viewHolder.item_right_layoutB.setVisibility(View.GONE);
                viewHolder.item_right_nameB.setVisibility(View.GONE);
                viewHolder.item_right_imgB.setVisibility(View.GONE);
            } else {
                //B
                viewHolder.item_right_layoutB.setVisibility(View.VISIBLE);
                viewHolder.item_right_nameB.setVisibility(View.VISIBLE);
                if (list_live.get(position).getPlayer_name_cn_right() != null && !list_live.get(position).getPlayer_name_cn_right().equals("") && !list_live.get(position).getPlayer_name_cn_right().equals("null")) {
                    viewHolder.item_right_nameB.setText(list_live.get(position).getPlayer_name_cn_right());
                } else {
                    if (list_live.get(position).getPlayer_name_right() != null && !list_live.get(position).getPlayer_name_right().equals("") && !list_live.get(position).getPlayer_name_right().equals("null")) {
                        viewHolder.item_right_nameB.setText(list_live.get(position).getPlayer_name_right());
                    } else {
                        if (list_live.get(position).getPname_right() != null && !list_live.get(position).getPname_right().equals("") && !list_live.get(position).getPname_right().equals("null")) {
                            viewHolder.item_right_nameB.setText(list_live.get(position).getPname_right());
                        }
                    }
                }
                viewHolder.item_right_imgB.setVisibility(View.VISIBLE);
                setImg(list_live.get(position).getIncident_type_name_right(), viewHolder.item_right_imgB);

            }


            // The right-side A name follows the same Chinese-name, player_name, pname fallback. It
            // also leaves the text untouched when all three are unusable.
            if (list_live.get(position).getPlayer_name_cn() != null && !list_live.get(position).getPlayer_name_cn().equals("") && !list_live.get(position).getPlayer_name_cn().equals("null")) {
                viewHolder.item_right_nameA.setText(list_live.get(position).getPlayer_name_cn());
            } else {
                if (list_live.get(position).getPlayer_name() != null && !list_live.get(position).getPlayer_name().equals("") && !list_live.get(position).getPlayer_name().equals("null")) {
                    viewHolder.item_right_nameA.setText(list_live.get(position).getPlayer_name());
                } else {
                    if (list_live.get(position).getPname() != null && !list_live.get(position).getPname().equals("") && !list_live.get(position).getPname().equals("null")) {
                        viewHolder.item_right_nameA.setText(list_live.get(position).getPname());
                    }
                }
            }
            setImg(list_live.get(position).getIncident_type_name(), viewHolder.item_right_imgA);

        }

        // The view is returned even when the item's number matched neither side. In that case it
        // carries only the position-based layout.
        return convertView;
    }

    /**
     * Caches the views of one row so recycled rows skip the lookups. Each side has an A slot for
     * the item's main incident and a B slot for its _right incident. Each slot has a name and an
     * icon, and B also has its own layout to show or hide.
     */
    public class ViewHolder {
        public ImageView item_left_imgA;
        public ImageView item_left_imgB;
        public ImageView item_right_imgA;
        public ImageView item_right_imgB;
        public ImageView item_verticalLineone;
        public ImageView item_verticalLinetwo;
        public TextView item_minute;
        public TextView item_left_nameA;
        public TextView item_left_nameB;
        public TextView item_right_nameA;
        public TextView item_right_nameB;
        public TextView item_left_scoreA;
        public TextView item_left_scoreB;
        public TextView item_right_scoreA;
        public TextView item_right_scoreB;
        public LinearLayout item_left_layout;
        public LinearLayout item_right_layout;
        public LinearLayout item_left_layoutB;
        public LinearLayout item_right_layoutB;
    }

    /**
     * 根据事件类型设置图标
     *
     * @param strFlag 事件类型
     * @param imgView 显示图标的控件
     */
    public void setImg(String strFlag, ImageView imgView) {
        // Matches the exact, case-sensitive type name and sets the icon drawable for a fixed key.
        // Several type names share one key: three scored-penalty kinds use "penalty", three missed
        // kinds use "penaltymiss", and both own-goal kinds use "owngoal". strFlag must not be
        // null, since equals is called on it.
        if (strFlag.equals("Regular goal")) {//球员标签 进球
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("goal")));
        } else if (strFlag.equals("Assist")) {//球员标签 助攻
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("assist")));
        } else if (strFlag.equals("Yellow card")) {//黄卡
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("yellowcard")));
        } else if (strFlag.equals("Yellow card 2")) {//第二张黄卡
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("yellow2red")));
        } else if (strFlag.equals("Red card")) {//红卡
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("redcard")));
        } else if (strFlag.equals("Substitution out")) {//换人
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("sub_out")));
        } else if (strFlag.equals("Substitution in")) {//换人
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("sub_in")));
        } else if (strFlag.equals("Penalty")) {//点球
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("penalty")));
        } else if (strFlag.equals("Penalty shootout scored")) {//点球大战点杀入
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("penalty")));
        } else if (strFlag.equals("Extratime penalty scored")) {//加点杀入
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("penalty")));
        } else if (strFlag.equals("Missed penalty")) {//点球杀失
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("penaltymiss")));
        } else if (strFlag.equals("Penalty shootout missed")) {//点球大战点杀失
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("penaltymiss")));
        } else if (strFlag.equals("Extratime missed penalty")) {//加点杀失
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("penaltymiss")));
        } else if (strFlag.equals("Extratime Goal")) {//加时赛进球
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("goal_plus")));
        } else if (strFlag.equals("Own goal")) {//乌龙球
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("owngoal")));
        } else if (strFlag.equals("Extratime own goal")) {//加时赛乌龙球
            imgView.setImageDrawable(context.getResources().getDrawable(Constants.getDrawableId("owngoal")));
        } else {
            // An unknown type clears the icon, so a recycled ImageView does not keep the previous
            // row's icon.
            imgView.setImageDrawable(null);
        }
    }

}
