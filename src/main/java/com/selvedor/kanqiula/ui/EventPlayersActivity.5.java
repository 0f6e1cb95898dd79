package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvedor.kanqiula.R;

/**
 * The lint suppression covers the setBackground calls below, which need API 16. Every such call
 * sits behind an SDK_INT >= 16 check, so older devices take the setBackgroundDrawable branch
 * instead.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EventPlayersActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Row 1 holds a single slot, code 11. Every other row declares columns 1 to 9.
	 */
	private LinearLayout eventplayer_layout_11;
	/**
	 * Row 2 slots, codes 21 to 29. No code ends in 0, so column 0 never exists in any row.
	 */
	private LinearLayout eventplayer_layout_21;
	private LinearLayout eventplayer_layout_22;
	private LinearLayout eventplayer_layout_23;
	private LinearLayout eventplayer_layout_24;
	private LinearLayout eventplayer_layout_25;
	private LinearLayout eventplayer_layout_26;
	private LinearLayout eventplayer_layout_27;
	private LinearLayout eventplayer_layout_28;
	private LinearLayout eventplayer_layout_29;
	/**
	 * Row 3 slots, codes 31 to 39.
	 */
	private LinearLayout eventplayer_layout_31;
	private LinearLayout eventplayer_layout_32;
	private LinearLayout eventplayer_layout_33;
	private LinearLayout eventplayer_layout_34;
	private LinearLayout eventplayer_layout_35;
	private LinearLayout eventplayer_layout_36;
	private LinearLayout eventplayer_layout_37;
	private LinearLayout eventplayer_layout_38;
	private LinearLayout eventplayer_layout_39;
	/**
	 * Row 4 slots, codes 41 to 49.
	 */
	private LinearLayout eventplayer_layout_41;
	private LinearLayout eventplayer_layout_42;
	private LinearLayout eventplayer_layout_43;
	private LinearLayout eventplayer_layout_44;
	private LinearLayout eventplayer_layout_45;
	private LinearLayout eventplayer_layout_46;
	private LinearLayout eventplayer_layout_47;
	private LinearLayout eventplayer_layout_48;
	private LinearLayout eventplayer_layout_49;
	/**
	 * Row 5 slots, codes 51 to 59.
	 */
	private LinearLayout eventplayer_layout_51;
	private LinearLayout eventplayer_layout_52;
	private LinearLayout eventplayer_layout_53;
	private LinearLayout eventplayer_layout_54;
	private LinearLayout eventplayer_layout_55;
	private LinearLayout eventplayer_layout_56;
	private LinearLayout eventplayer_layout_57;
	private LinearLayout eventplayer_layout_58;
	private LinearLayout eventplayer_layout_59;
	/**
	 * Row 6 slots, codes 61 to 69.
	 */
	private LinearLayout eventplayer_layout_61;
	private LinearLayout eventplayer_layout_62;
	private LinearLayout eventplayer_layout_63;
	private LinearLayout eventplayer_layout_64;
	private LinearLayout eventplayer_layout_65;
	private LinearLayout eventplayer_layout_66;
	private LinearLayout eventplayer_layout_67;
	private LinearLayout eventplayer_layout_68;
	private LinearLayout eventplayer_layout_69;
	/**
	 * Row 7 slots, codes 71 to 79.
	 */
	private LinearLayout eventplayer_layout_71;
	private LinearLayout eventplayer_layout_72;
	private LinearLayout eventplayer_layout_73;
	private LinearLayout eventplayer_layout_74;
	private LinearLayout eventplayer_layout_75;
	private LinearLayout eventplayer_layout_76;
	private LinearLayout eventplayer_layout_77;
	private LinearLayout eventplayer_layout_78;
	private LinearLayout eventplayer_layout_79;
	/**
	 * Row 8 slots, codes 81 to 89.
	 */
	private LinearLayout eventplayer_layout_81;
	private LinearLayout eventplayer_layout_82;
	private LinearLayout eventplayer_layout_83;
	private LinearLayout eventplayer_layout_84;
	private LinearLayout eventplayer_layout_85;
	private LinearLayout eventplayer_layout_86;
	private LinearLayout eventplayer_layout_87;
	private LinearLayout eventplayer_layout_88;
	private LinearLayout eventplayer_layout_89;
	/**
	 * Row 9 slots, codes 91 to 99. These are the last two-digit codes.
	 */
	private LinearLayout eventplayer_layout_91;
	private LinearLayout eventplayer_layout_92;
	private LinearLayout eventplayer_layout_93;
	private LinearLayout eventplayer_layout_94;
	private LinearLayout eventplayer_layout_95;
	private LinearLayout eventplayer_layout_96;
	private LinearLayout eventplayer_layout_97;
	private LinearLayout eventplayer_layout_98;
	private LinearLayout eventplayer_layout_99;
	/**
	 * Row 10 slots, codes 101 to 109. From here the row number takes two digits, so the code has
	 * three. For example, 104 is row 10, column 4.
	 */
	private LinearLayout eventplayer_layout_101;
	private LinearLayout eventplayer_layout_102;
	private LinearLayout eventplayer_layout_103;
	private LinearLayout eventplayer_layout_104;
	private LinearLayout eventplayer_layout_105;
	private LinearLayout eventplayer_layout_106;
	private LinearLayout eventplayer_layout_107;
	private LinearLayout eventplayer_layout_108;
	private LinearLayout eventplayer_layout_109;
	/**
	 * Row 11 slots, codes 111 to 119. This is the highest row in the grid.
	 */
	private LinearLayout eventplayer_layout_111;
	private LinearLayout eventplayer_layout_112;
	private LinearLayout eventplayer_layout_113;
	private LinearLayout eventplayer_layout_114;
	private LinearLayout eventplayer_layout_115;
	private LinearLayout eventplayer_layout_116;
	private LinearLayout eventplayer_layout_117;
	private LinearLayout eventplayer_layout_118;
	private LinearLayout eventplayer_layout_119;
	/**
	 * Name views for row 10. Their field names follow the same code suffix as the layouts, so a
	 * slot's code maps straight to its views.
	 */
	private TextView eventplayer_txt_name_101;
	private TextView eventplayer_txt_name_102;
	private TextView eventplayer_txt_name_103;
	private TextView eventplayer_txt_name_104;
	private TextView eventplayer_txt_name_105;
	private TextView eventplayer_txt_name_106;
	private TextView eventplayer_txt_name_107;
	private TextView eventplayer_txt_name_108;
	private TextView eventplayer_txt_name_109;

	// Fills the slot for the given field position; the Chinese name is shown when it is set.
	public void setplayerdata(int pos_code, String player_name,
			String player_name_cn, int shirt_number) {
		// Each position gets its own independent if block. Codes are distinct, so at most one
		// block runs per call. A code outside 11, 21-29, ..., 111-119 (for example 10, 20, 0, a
		// negative number or 120) matches nothing. In that case the call returns without touching
		// any view and without an error.
		if (pos_code == 11) {
			// SDK 16 is Jelly Bean, where setBackground first exists. Calling it on an older
			// device would fail at runtime, so the version check must stay ahead of it.
			if (Build.VERSION.SDK_INT >= 16) {
				// Gives the slot the occupied-player background. Nothing in this method clears it
				// again, so a slot filled by an earlier call keeps the background if a later call
				// fills a different code.
				eventplayer_layout_11.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				// This is the pre-16 path. setBackgroundDrawable takes the same drawable and gives
				// the same visible result.
				eventplayer_layout_11.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			// Appending "" turns the int into a String, so the text overload of setText is used.
			// Passing the bare int would pick setText(int), which treats the value as a string
			// resource id. Shirt number 7, for example, would then look up resource 7 instead of
			// showing "7". Zero and negative numbers are shown as their digits, e.g. "0" or "-1".
			eventplayer_txt_number_11.setText(shirt_number + "");
			// The order of tests matters. The null test must come first, because calling equals on
			// a null reference would throw; the || short-circuit stops before any equals call when
			// the value is null. Beyond real null, the empty string and the literal texts "null"
			// and "(null)" are also treated as missing. Any of them makes the slot fall back to
			// player_name.
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				// Fallback name. player_name is shown as passed, with no check of its own; a null
				// here reaches setText unchanged.
				eventplayer_txt_name_11.setText(player_name);
			}else{
				// A usable Chinese name takes priority over player_name. It is shown unchanged,
				// without trimming, so a value made only of spaces counts as present and is
				// displayed.
				eventplayer_txt_name_11.setText(player_name_cn);
			}
		}
		// Row 2, column 1. From here on every block repeats the same three steps as code 11:
		// background, number text, then name choice. Any change to that logic has to be made in
		// every block to keep the slots consistent.
		if (pos_code == 21) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_21.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_21.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			// Same String conversion as in slot 11; it keeps the number from being read as a
			// resource id.
			eventplayer_txt_number_21.setText(shirt_number + "");
			// Same missing-name rule as slot 11: null, "", "null" and "(null)" all fall back to
			// player_name.
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_21.setText(player_name);
			}else{
				eventplayer_txt_name_21.setText(player_name_cn);
			}
		}
		if (pos_code == 22) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_22.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_22.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_22.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_22.setText(player_name);
			}else{
				eventplayer_txt_name_22.setText(player_name_cn);
			}
		}
		if (pos_code == 23) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_23.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_23.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_23.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_23.setText(player_name);
			}else{
				eventplayer_txt_name_23.setText(player_name_cn);
			}
		}
		if (pos_code == 24) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_24.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_24.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_24.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_24.setText(player_name);
			}else{
				eventplayer_txt_name_24.setText(player_name_cn);
			}
		}
		if (pos_code == 25) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_25.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_25.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_25.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_25.setText(player_name);
			}else{
				eventplayer_txt_name_25.setText(player_name_cn);
			}
		}
		if (pos_code == 26) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_26.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_26.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_26.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_26.setText(player_name);
			}else{
				eventplayer_txt_name_26.setText(player_name_cn);
			}
		}
		if (pos_code == 27) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_27.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_27.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_27.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_27.setText(player_name);
			}else{
				eventplayer_txt_name_27.setText(player_name_cn);
			}
		}
		if (pos_code == 28) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_28.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_28.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_28.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_28.setText(player_name);
			}else{
				eventplayer_txt_name_28.setText(player_name_cn);
			}
		}
		if (pos_code == 29) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_29.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_29.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_29.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_29.setText(player_name);
			}else{
				eventplayer_txt_name_29.setText(player_name_cn);
			}
		}
		// Row 3 starts here. The structure is unchanged; only the view fields differ.
		if (pos_code == 31) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_31.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_31.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_31.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_31.setText(player_name);
			}else{
				eventplayer_txt_name_31.setText(player_name_cn);
			}
		}
		if (pos_code == 32) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_32.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_32.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_32.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_32.setText(player_name);
			}else{
				eventplayer_txt_name_32.setText(player_name_cn);
			}
		}
		if (pos_code == 33) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_33.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_33.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_33.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_33.setText(player_name);
			}else{
				eventplayer_txt_name_33.setText(player_name_cn);
			}
		}
		if (pos_code == 34) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_34.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_34.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_34.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_34.setText(player_name);
			}else{
				eventplayer_txt_name_34.setText(player_name_cn);
			}
		}
		if (pos_code == 35) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_35.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_35.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_35.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_35.setText(player_name);
			}else{
				eventplayer_txt_name_35.setText(player_name_cn);
			}
		}
		if (pos_code == 36) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_36.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_36.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_36.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_36.setText(player_name);
			}else{
				eventplayer_txt_name_36.setText(player_name_cn);
			}
		}
		if (pos_code == 37) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_37.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_37.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_37.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_37.setText(player_name);
			}else{
				eventplayer_txt_name_37.setText(player_name_cn);
			}
		}
		if (pos_code == 38) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_38.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_38.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_38.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_38.setText(player_name);
			}else{
				eventplayer_txt_name_38.setText(player_name_cn);
			}
		}
		if (pos_code == 39) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_39.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_39.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_39.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_39.setText(player_name);
			}else{
				eventplayer_txt_name_39.setText(player_name_cn);
			}
		}
		// Row 4 starts here, codes 41 to 49.
		if (pos_code == 41) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_41.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_41.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_41.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_41.setText(player_name);
			}else{
				eventplayer_txt_name_41.setText(player_name_cn);
			}
		}
		if (pos_code == 42) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_42.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_42.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_42.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_42.setText(player_name);
			}else{
				eventplayer_txt_name_42.setText(player_name_cn);
			}
		}
		if (pos_code == 43) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_43.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_43.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_43.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_43.setText(player_name);
			}else{
				eventplayer_txt_name_43.setText(player_name_cn);
			}
		}
		if (pos_code == 44) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_44.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_44.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_44.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_44.setText(player_name);
			}else{
				eventplayer_txt_name_44.setText(player_name_cn);
			}
		}
		if (pos_code == 45) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_45.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_45.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_45.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_45.setText(player_name);
			}else{
				eventplayer_txt_name_45.setText(player_name_cn);
			}
		}
		if (pos_code == 46) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_46.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_46.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_46.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_46.setText(player_name);
			}else{
				eventplayer_txt_name_46.setText(player_name_cn);
			}
		}
		if (pos_code == 47) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_47.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_47.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_47.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_47.setText(player_name);
			}else{
				eventplayer_txt_name_47.setText(player_name_cn);
			}
		}
		if (pos_code == 48) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_48.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_48.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_48.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_48.setText(player_name);
			}else{
				eventplayer_txt_name_48.setText(player_name_cn);
			}
		}
		if (pos_code == 49) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_49.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_49.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_49.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_49.setText(player_name);
			}else{
				eventplayer_txt_name_49.setText(player_name_cn);
			}
		}
		// Row 5 starts here, codes 51 to 59.
		if (pos_code == 51) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_51.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_51.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_51.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_51.setText(player_name);
			}else{
				eventplayer_txt_name_51.setText(player_name_cn);
			}
		}
		if (pos_code == 52) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_52.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_52.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_52.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_52.setText(player_name);
			}else{
				eventplayer_txt_name_52.setText(player_name_cn);
			}
		}
		if (pos_code == 53) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_53.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_53.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_53.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_53.setText(player_name);
			}else{
				eventplayer_txt_name_53.setText(player_name_cn);
			}
		}
		if (pos_code == 54) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_54.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_54.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_54.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_54.setText(player_name);
			}else{
				eventplayer_txt_name_54.setText(player_name_cn);
			}
		}
		if (pos_code == 55) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_55.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_55.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_55.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_55.setText(player_name);
			}else{
				eventplayer_txt_name_55.setText(player_name_cn);
			}
		}
		if (pos_code == 56) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_56.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_56.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_56.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_56.setText(player_name);
			}else{
				eventplayer_txt_name_56.setText(player_name_cn);
			}
		}
		if (pos_code == 57) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_57.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_57.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_57.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_57.setText(player_name);
			}else{
				eventplayer_txt_name_57.setText(player_name_cn);
			}
		}
		if (pos_code == 58) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_58.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_58.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_58.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_58.setText(player_name);
			}else{
				eventplayer_txt_name_58.setText(player_name_cn);
			}
		}
		if (pos_code == 59) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_59.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_59.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_59.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_59.setText(player_name);
			}else{
				eventplayer_txt_name_59.setText(player_name_cn);
			}
		}
		// Row 6 starts here, codes 61 to 69.
		if (pos_code == 61) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_61.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_61.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_61.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_61.setText(player_name);
			}else{
				eventplayer_txt_name_61.setText(player_name_cn);
			}
		}
		if (pos_code == 62) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_62.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_62.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_62.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_62.setText(player_name);
			}else{
				eventplayer_txt_name_62.setText(player_name_cn);
			}
		}
		if (pos_code == 63) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_63.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_63.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_63.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_63.setText(player_name);
			}else{
				eventplayer_txt_name_63.setText(player_name_cn);
			}
		}
		if (pos_code == 64) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_64.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_64.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_64.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_64.setText(player_name);
			}else{
				eventplayer_txt_name_64.setText(player_name_cn);
			}
		}
		if (pos_code == 65) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_65.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_65.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_65.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_65.setText(player_name);
			}else{
				eventplayer_txt_name_65.setText(player_name_cn);
			}
		}
		if (pos_code == 66) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_66.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_66.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_66.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_66.setText(player_name);
			}else{
				eventplayer_txt_name_66.setText(player_name_cn);
			}
		}
		if (pos_code == 67) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_67.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_67.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_67.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_67.setText(player_name);
			}else{
				eventplayer_txt_name_67.setText(player_name_cn);
			}
		}
		if (pos_code == 68) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_68.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_68.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_68.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_68.setText(player_name);
			}else{
				eventplayer_txt_name_68.setText(player_name_cn);
			}
		}
		if (pos_code == 69) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_69.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_69.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_69.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_69.setText(player_name);
			}else{
				eventplayer_txt_name_69.setText(player_name_cn);
			}
		}
		// Row 7 starts here, codes 71 to 79.
		if (pos_code == 71) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_71.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_71.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_71.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_71.setText(player_name);
			}else{
				eventplayer_txt_name_71.setText(player_name_cn);
			}
		}
		if (pos_code == 72) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_72.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_72.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_72.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_72.setText(player_name);
			}else{
				eventplayer_txt_name_72.setText(player_name_cn);
			}
		}
		if (pos_code == 73) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_73.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_73.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_73.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_73.setText(player_name);
			}else{
				eventplayer_txt_name_73.setText(player_name_cn);
			}
		}
		if (pos_code == 74) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_74.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_74.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_74.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_74.setText(player_name);
			}else{
				eventplayer_txt_name_74.setText(player_name_cn);
			}
		}
		if (pos_code == 75) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_75.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_75.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_75.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_75.setText(player_name);
			}else{
				eventplayer_txt_name_75.setText(player_name_cn);
			}
		}
		if (pos_code == 76) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_76.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_76.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_76.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_76.setText(player_name);
			}else{
				eventplayer_txt_name_76.setText(player_name_cn);
			}
		}
		if (pos_code == 77) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_77.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_77.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_77.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_77.setText(player_name);
			}else{
				eventplayer_txt_name_77.setText(player_name_cn);
			}
		}
		if (pos_code == 78) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_78.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_78.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_78.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_78.setText(player_name);
			}else{
				eventplayer_txt_name_78.setText(player_name_cn);
			}
		}
		if (pos_code == 79) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_79.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_79.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_79.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_79.setText(player_name);
			}else{
				eventplayer_txt_name_79.setText(player_name_cn);
			}
		}
		// Row 8 starts here, codes 81 to 89.
		if (pos_code == 81) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_81.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_81.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_81.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_81.setText(player_name);
			}else{
				eventplayer_txt_name_81.setText(player_name_cn);
			}
		}
		if (pos_code == 82) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_82.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_82.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_82.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_82.setText(player_name);
			}else{
				eventplayer_txt_name_82.setText(player_name_cn);
			}
		}
		if (pos_code == 83) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_83.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_83.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_83.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_83.setText(player_name);
			}else{
				eventplayer_txt_name_83.setText(player_name_cn);
			}
		}
		if (pos_code == 84) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_84.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_84.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_84.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_84.setText(player_name);
			}else{
				eventplayer_txt_name_84.setText(player_name_cn);
			}
		}
		if (pos_code == 85) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_85.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_85.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_85.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_85.setText(player_name);
			}else{
				eventplayer_txt_name_85.setText(player_name_cn);
			}
		}
		if (pos_code == 86) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_86.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_86.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_86.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_86.setText(player_name);
			}else{
				eventplayer_txt_name_86.setText(player_name_cn);
			}
		}
		if (pos_code == 87) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_87.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_87.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_87.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_87.setText(player_name);
			}else{
				eventplayer_txt_name_87.setText(player_name_cn);
			}
		}
		if (pos_code == 88) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_88.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_88.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_88.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_88.setText(player_name);
			}else{
				eventplayer_txt_name_88.setText(player_name_cn);
			}
		}
		if (pos_code == 89) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_89.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_89.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_89.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_89.setText(player_name);
			}else{
				eventplayer_txt_name_89.setText(player_name_cn);
			}
		}
		// Row 9 starts here, codes 91 to 99, the last two-digit codes.
		if (pos_code == 91) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_91.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_91.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_91.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_91.setText(player_name);
			}else{
				eventplayer_txt_name_91.setText(player_name_cn);
			}
		}
		if (pos_code == 92) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_92.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_92.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_92.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_92.setText(player_name);
			}else{
				eventplayer_txt_name_92.setText(player_name_cn);
			}
		}
		if (pos_code == 93) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_93.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_93.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_93.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_93.setText(player_name);
			}else{
				eventplayer_txt_name_93.setText(player_name_cn);
			}
		}
		if (pos_code == 94) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_94.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_94.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_94.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_94.setText(player_name);
			}else{
				eventplayer_txt_name_94.setText(player_name_cn);
			}
		}
		if (pos_code == 95) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_95.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_95.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_95.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_95.setText(player_name);
			}else{
				eventplayer_txt_name_95.setText(player_name_cn);
			}
		}
		if (pos_code == 96) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_96.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_96.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_96.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_96.setText(player_name);
			}else{
				eventplayer_txt_name_96.setText(player_name_cn);
			}
		}
		if (pos_code == 97) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_97.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_97.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_97.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_97.setText(player_name);
			}else{
				eventplayer_txt_name_97.setText(player_name_cn);
			}
		}
		if (pos_code == 98) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_98.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_98.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_98.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_98.setText(player_name);
			}else{
				eventplayer_txt_name_98.setText(player_name_cn);
			}
		}
		if (pos_code == 99) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_99.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_99.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_99.setText(shirt_number + "");
			// This test repeats the "null" comparison. The repeat cannot change the result, so the
			// accepted missing-name values are the same four as in every other slot.
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_99.setText(player_name);
			}else{
				eventplayer_txt_name_99.setText(player_name_cn);
			}
		}
		// Row 10 starts here. Codes become three digits: the first two give the row and the last
		// the column.
		if (pos_code == 101) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_101.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_101.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_101.setText(shirt_number + "");
			// The repeated "null" comparison again leaves the rule unchanged: null, "", "null" and
			// "(null)" fall back to player_name.
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_101.setText(player_name);
			}else{
				eventplayer_txt_name_101.setText(player_name_cn);
			}
		}
		if (pos_code == 102) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_102.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_102.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_102.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_102.setText(player_name);
			}else{
				eventplayer_txt_name_102.setText(player_name_cn);
			}
		}
		if (pos_code == 103) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_103.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_103.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_103.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_103.setText(player_name);
			}else{
				eventplayer_txt_name_103.setText(player_name_cn);
			}
		}
		if (pos_code == 104) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_104.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_104.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_104.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_104.setText(player_name);
			}else{
				eventplayer_txt_name_104.setText(player_name_cn);
			}
		}
		if (pos_code == 105) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_105.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_105.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_105.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_105.setText(player_name);
			}else{
				eventplayer_txt_name_105.setText(player_name_cn);
			}
		}
		if (pos_code == 106) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_106.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_106.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_106.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_106.setText(player_name);
			}else{
				eventplayer_txt_name_106.setText(player_name_cn);
			}
		}
		if (pos_code == 107) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_107.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_107.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_107.setText(shirt_number + "");
			// This test has a single "null" comparison. It behaves exactly like the doubled form
			// in the neighbouring slots.
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_107.setText(player_name);
			}else{
				eventplayer_txt_name_107.setText(player_name_cn);
			}
		}
		if (pos_code == 108) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_108.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_108.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_108.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_108.setText(player_name);
			}else{
				eventplayer_txt_name_108.setText(player_name_cn);
			}
		}
		if (pos_code == 109) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_109.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_109.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_109.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_109.setText(player_name);
			}else{
				eventplayer_txt_name_109.setText(player_name_cn);
			}
		}
		// Row 11 starts here. It is the last row; codes 111 to 119 are the highest the method
		// handles.
		if (pos_code == 111) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_111.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_111.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_111.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_111.setText(player_name);
			}else{
				eventplayer_txt_name_111.setText(player_name_cn);
			}
		}
		if (pos_code == 112) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_112.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_112.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_112.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_112.setText(player_name);
			}else{
				eventplayer_txt_name_112.setText(player_name_cn);
			}
		}
		if (pos_code == 113) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_113.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_113.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_113.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_113.setText(player_name);
			}else{
				eventplayer_txt_name_113.setText(player_name_cn);
			}
		}
		if (pos_code == 114) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_114.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_114.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_114.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_114.setText(player_name);
			}else{
				eventplayer_txt_name_114.setText(player_name_cn);
			}
		}
		if (pos_code == 115) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_115.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_115.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_115.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_115.setText(player_name);
			}else{
				eventplayer_txt_name_115.setText(player_name_cn);
			}
		}
		if (pos_code == 116) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_116.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_116.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_116.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_116.setText(player_name);
			}else{
				eventplayer_txt_name_116.setText(player_name_cn);
			}
		}
		if (pos_code == 117) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_117.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_117.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_117.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_117.setText(player_name);
			}else{
				eventplayer_txt_name_117.setText(player_name_cn);
			}
		}
		if (pos_code == 118) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_118.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_118.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_118.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_118.setText(player_name);
			}else{
				eventplayer_txt_name_118.setText(player_name_cn);
			}
		}
		// Last handled code, row 11, column 9. Any larger code reaches the end of the method with
		// no effect.
		if (pos_code == 119) {
			if (Build.VERSION.SDK_INT >= 16) {
				eventplayer_layout_119.setBackground(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			} else {
				eventplayer_layout_119.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.teamviewplayer1));
			}
			eventplayer_txt_number_119.setText(shirt_number + "");
			if(player_name_cn==null||player_name_cn.equals("")||player_name_cn.equals("null")||player_name_cn.equals("null")||player_name_cn.equals("(null)")){
				eventplayer_txt_name_119.setText(player_name);
			}else{
				eventplayer_txt_name_119.setText(player_name_cn);
			}
		}
	}

}
