package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The NewApi lint check is suppressed because clearplayerData calls setBackground only behind a
 * runtime SDK_INT check. TargetApi(JELLY_BEAN) tells lint that API 16 calls in this class are
 * expected. Any new API 16+ call added here must get its own SDK_INT guard, because these
 * annotations hide the warning for it.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EventPlayersActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Slot layouts. Each one's background is cleared by clearplayerData. The fields are null until
	 * bound to their views, and clearplayerData needs all of them bound.
	 */
	private LinearLayout eventplayer_layout_11;
	private LinearLayout eventplayer_layout_111;
	private LinearLayout eventplayer_layout_112;
	private LinearLayout eventplayer_layout_113;
	private LinearLayout eventplayer_layout_114;
	private LinearLayout eventplayer_layout_115;
	private LinearLayout eventplayer_layout_116;
	private LinearLayout eventplayer_layout_117;
	private LinearLayout eventplayer_layout_118;
	private LinearLayout eventplayer_layout_119;
	private LinearLayout eventplayer_layout_101;
	private LinearLayout eventplayer_layout_102;
	private LinearLayout eventplayer_layout_103;
	private LinearLayout eventplayer_layout_104;
	private LinearLayout eventplayer_layout_105;
	private LinearLayout eventplayer_layout_106;
	private LinearLayout eventplayer_layout_107;
	private LinearLayout eventplayer_layout_108;
	private LinearLayout eventplayer_layout_109;
	private LinearLayout eventplayer_layout_91;
	private LinearLayout eventplayer_layout_92;
	private LinearLayout eventplayer_layout_93;
	private LinearLayout eventplayer_layout_94;
	private LinearLayout eventplayer_layout_95;
	private LinearLayout eventplayer_layout_96;
	private LinearLayout eventplayer_layout_97;
	private LinearLayout eventplayer_layout_98;
	private LinearLayout eventplayer_layout_99;
	private LinearLayout eventplayer_layout_81;
	private LinearLayout eventplayer_layout_82;
	private LinearLayout eventplayer_layout_83;
	private LinearLayout eventplayer_layout_84;
	private LinearLayout eventplayer_layout_85;
	private LinearLayout eventplayer_layout_86;
	private LinearLayout eventplayer_layout_87;
	private LinearLayout eventplayer_layout_88;
	private LinearLayout eventplayer_layout_89;
	private LinearLayout eventplayer_layout_71;
	private LinearLayout eventplayer_layout_72;
	private LinearLayout eventplayer_layout_73;
	private LinearLayout eventplayer_layout_74;
	private LinearLayout eventplayer_layout_75;
	private LinearLayout eventplayer_layout_76;
	private LinearLayout eventplayer_layout_77;
	private LinearLayout eventplayer_layout_78;
	private LinearLayout eventplayer_layout_79;
	private LinearLayout eventplayer_layout_61;
	private LinearLayout eventplayer_layout_62;
	private LinearLayout eventplayer_layout_63;
	private LinearLayout eventplayer_layout_64;
	private LinearLayout eventplayer_layout_65;
	private LinearLayout eventplayer_layout_66;
	private LinearLayout eventplayer_layout_67;
	private LinearLayout eventplayer_layout_68;
	private LinearLayout eventplayer_layout_69;
	private LinearLayout eventplayer_layout_51;
	private LinearLayout eventplayer_layout_52;
	private LinearLayout eventplayer_layout_53;
	private LinearLayout eventplayer_layout_54;
	private LinearLayout eventplayer_layout_55;
	private LinearLayout eventplayer_layout_56;
	private LinearLayout eventplayer_layout_57;
	private LinearLayout eventplayer_layout_58;
	private LinearLayout eventplayer_layout_59;
	private LinearLayout eventplayer_layout_41;
	private LinearLayout eventplayer_layout_42;
	private LinearLayout eventplayer_layout_43;
	private LinearLayout eventplayer_layout_44;
	private LinearLayout eventplayer_layout_45;
	private LinearLayout eventplayer_layout_46;
	private LinearLayout eventplayer_layout_47;
	private LinearLayout eventplayer_layout_48;
	private LinearLayout eventplayer_layout_49;
	private LinearLayout eventplayer_layout_31;
	private LinearLayout eventplayer_layout_32;
	private LinearLayout eventplayer_layout_33;
	private LinearLayout eventplayer_layout_34;
	private LinearLayout eventplayer_layout_35;
	private LinearLayout eventplayer_layout_36;
	private LinearLayout eventplayer_layout_37;
	private LinearLayout eventplayer_layout_38;
	private LinearLayout eventplayer_layout_39;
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
	 * Name labels for the 101–109 group. clearplayerData resets them to "".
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
	
	/**
	 * Created lazily by setProgressDialog and then reused for the life of the activity. It stays
	 * null until the first call, so code that shows or dismisses it must check for null first.
	 */
	private ProgressDialog progressDialog;
	

	
	/**
	 * Suppresses the warning for the setBackgroundDrawable calls in the else branch. That branch
	 * only runs below JELLY_BEAN, where setBackground does not exist.
	 */
	@SuppressWarnings("deprecation")
	public void clearplayerData() {
		// setBackground(Drawable) exists only from API 16 (JELLY_BEAN), so calling it on an older
		// device throws NoSuchMethodError. The else branch uses the deprecated
		// setBackgroundDrawable, which does the same job on every API level. Both branches must
		// clear the same set of views, so a slot added to one branch must also be added to the
		// other.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
			// Slots are cleared in the order 111–119, 101–109, 91–99 and so on down to 21–29, with
			// 11 last. The order has no effect on the result. Only a null view exception makes it
			// matter, because the slots after the failing one are left as they were.
			eventplayer_layout_111.setBackground(null);
			// Setting "" rather than null keeps getText() returning an empty CharSequence. Later
			// code that reads or compares the text then sees an empty value instead of null.
			eventplayer_txt_number_111.setText("");
			eventplayer_txt_name_111.setText("");
			
			eventplayer_layout_112.setBackground(null);
			eventplayer_txt_number_112.setText("");
			eventplayer_txt_name_112.setText("");
			
			eventplayer_layout_113.setBackground(null);
			eventplayer_txt_number_113.setText("");
			eventplayer_txt_name_113.setText("");
			
			eventplayer_layout_114.setBackground(null);
			eventplayer_txt_number_114.setText("");
			eventplayer_txt_name_114.setText("");
			
			eventplayer_layout_115.setBackground(null);
			eventplayer_txt_number_115.setText("");
			eventplayer_txt_name_115.setText("");
			
			eventplayer_layout_116.setBackground(null);
			eventplayer_txt_number_116.setText("");
			eventplayer_txt_name_116.setText("");
			
			eventplayer_layout_117.setBackground(null);
			eventplayer_txt_number_117.setText("");
			eventplayer_txt_name_117.setText("");
			
			eventplayer_layout_118.setBackground(null);
			eventplayer_txt_number_118.setText("");
			eventplayer_txt_name_118.setText("");
			
			eventplayer_layout_119.setBackground(null);
			eventplayer_txt_number_119.setText("");
			eventplayer_txt_name_119.setText("");
			
			eventplayer_layout_101.setBackground(null);
			eventplayer_txt_number_101.setText("");
			eventplayer_txt_name_101.setText("");
			
			eventplayer_layout_102.setBackground(null);
			eventplayer_txt_number_102.setText("");
			eventplayer_txt_name_102.setText("");
			
			eventplayer_layout_103.setBackground(null);
			eventplayer_txt_number_103.setText("");
			eventplayer_txt_name_103.setText("");
			
			eventplayer_layout_104.setBackground(null);
			eventplayer_txt_number_104.setText("");
			eventplayer_txt_name_104.setText("");
			
			eventplayer_layout_105.setBackground(null);
			eventplayer_txt_number_105.setText("");
			eventplayer_txt_name_105.setText("");
			
			eventplayer_layout_106.setBackground(null);
			eventplayer_txt_number_106.setText("");
			eventplayer_txt_name_106.setText("");
			
			eventplayer_layout_107.setBackground(null);
			eventplayer_txt_number_107.setText("");
			eventplayer_txt_name_107.setText("");
			
			eventplayer_layout_108.setBackground(null);
			eventplayer_txt_number_108.setText("");
			eventplayer_txt_name_108.setText("");
			
			eventplayer_layout_109.setBackground(null);
			eventplayer_txt_number_109.setText("");
			eventplayer_txt_name_109.setText("");
			
			eventplayer_layout_91.setBackground(null);
			eventplayer_txt_number_91.setText("");
			eventplayer_txt_name_91.setText("");
			
			eventplayer_layout_92.setBackground(null);
			eventplayer_txt_number_92.setText("");
			eventplayer_txt_name_92.setText("");
			
			eventplayer_layout_93.setBackground(null);
			eventplayer_txt_number_93.setText("");
			eventplayer_txt_name_93.setText("");
			
			eventplayer_layout_94.setBackground(null);
			eventplayer_txt_number_94.setText("");
			eventplayer_txt_name_94.setText("");
			
			eventplayer_layout_95.setBackground(null);
			eventplayer_txt_number_95.setText("");
			eventplayer_txt_name_95.setText("");
			
			eventplayer_layout_96.setBackground(null);
			eventplayer_txt_number_96.setText("");
			eventplayer_txt_name_96.setText("");
			
			eventplayer_layout_97.setBackground(null);
			eventplayer_txt_number_97.setText("");
			eventplayer_txt_name_97.setText("");
			
			eventplayer_layout_98.setBackground(null);
			eventplayer_txt_number_98.setText("");
			eventplayer_txt_name_98.setText("");
			
			eventplayer_layout_99.setBackground(null);
			eventplayer_txt_number_99.setText("");
			eventplayer_txt_name_99.setText("");
			
			eventplayer_layout_81.setBackground(null);
			eventplayer_txt_number_81.setText("");
			eventplayer_txt_name_81.setText("");
			
			eventplayer_layout_82.setBackground(null);
			eventplayer_txt_number_82.setText("");
			eventplayer_txt_name_82.setText("");
			
			eventplayer_layout_83.setBackground(null);
			eventplayer_txt_number_83.setText("");
			eventplayer_txt_name_83.setText("");
			
			eventplayer_layout_84.setBackground(null);
			eventplayer_txt_number_84.setText("");
			eventplayer_txt_name_84.setText("");
			
			eventplayer_layout_85.setBackground(null);
			eventplayer_txt_number_85.setText("");
			eventplayer_txt_name_85.setText("");
			
			eventplayer_layout_86.setBackground(null);
			eventplayer_txt_number_86.setText("");
			eventplayer_txt_name_86.setText("");
			
			eventplayer_layout_87.setBackground(null);
			eventplayer_txt_number_87.setText("");
			eventplayer_txt_name_87.setText("");
			
			eventplayer_layout_88.setBackground(null);
			eventplayer_txt_number_88.setText("");
			eventplayer_txt_name_88.setText("");
			
			eventplayer_layout_89.setBackground(null);
			eventplayer_txt_number_89.setText("");
			eventplayer_txt_name_89.setText("");
			
			eventplayer_layout_71.setBackground(null);
			eventplayer_txt_number_71.setText("");
			eventplayer_txt_name_71.setText("");
			
			eventplayer_layout_72.setBackground(null);
			eventplayer_txt_number_72.setText("");
			eventplayer_txt_name_72.setText("");
			
			eventplayer_layout_73.setBackground(null);
			eventplayer_txt_number_73.setText("");
			eventplayer_txt_name_73.setText("");
			
			eventplayer_layout_74.setBackground(null);
			eventplayer_txt_number_74.setText("");
			eventplayer_txt_name_74.setText("");
			
			eventplayer_layout_75.setBackground(null);
			eventplayer_txt_number_75.setText("");
			eventplayer_txt_name_75.setText("");
			
			eventplayer_layout_76.setBackground(null);
			eventplayer_txt_number_76.setText("");
			eventplayer_txt_name_76.setText("");
			
			eventplayer_layout_77.setBackground(null);
			eventplayer_txt_number_77.setText("");
			eventplayer_txt_name_77.setText("");
			
			eventplayer_layout_78.setBackground(null);
			eventplayer_txt_number_78.setText("");
			eventplayer_txt_name_78.setText("");
			
			eventplayer_layout_79.setBackground(null);
			eventplayer_txt_number_79.setText("");
			eventplayer_txt_name_79.setText("");
			
			eventplayer_layout_61.setBackground(null);
			eventplayer_txt_number_61.setText("");
			eventplayer_txt_name_61.setText("");
			
			eventplayer_layout_62.setBackground(null);
			eventplayer_txt_number_62.setText("");
			eventplayer_txt_name_62.setText("");
			
			eventplayer_layout_63.setBackground(null);
			eventplayer_txt_number_63.setText("");
			eventplayer_txt_name_63.setText("");
			
			eventplayer_layout_64.setBackground(null);
			eventplayer_txt_number_64.setText("");
			eventplayer_txt_name_64.setText("");
			
			eventplayer_layout_65.setBackground(null);
			eventplayer_txt_number_65.setText("");
			eventplayer_txt_name_65.setText("");
			
			eventplayer_layout_66.setBackground(null);
			eventplayer_txt_number_66.setText("");
			eventplayer_txt_name_66.setText("");
			
			eventplayer_layout_67.setBackground(null);
			eventplayer_txt_number_67.setText("");
			eventplayer_txt_name_67.setText("");
			
			eventplayer_layout_68.setBackground(null);
			eventplayer_txt_number_68.setText("");
			eventplayer_txt_name_68.setText("");
			
			eventplayer_layout_69.setBackground(null);
			eventplayer_txt_number_69.setText("");
			eventplayer_txt_name_69.setText("");
			
			eventplayer_layout_51.setBackground(null);
			eventplayer_txt_number_51.setText("");
			eventplayer_txt_name_51.setText("");
			
			eventplayer_layout_52.setBackground(null);
			eventplayer_txt_number_52.setText("");
			eventplayer_txt_name_52.setText("");
			
			eventplayer_layout_53.setBackground(null);
			eventplayer_txt_number_53.setText("");
			eventplayer_txt_name_53.setText("");
			
			eventplayer_layout_54.setBackground(null);
			eventplayer_txt_number_54.setText("");
			eventplayer_txt_name_54.setText("");
			
			eventplayer_layout_55.setBackground(null);
			eventplayer_txt_number_55.setText("");
			eventplayer_txt_name_55.setText("");
			
			eventplayer_layout_56.setBackground(null);
			eventplayer_txt_number_56.setText("");
			eventplayer_txt_name_56.setText("");
			
			eventplayer_layout_57.setBackground(null);
			eventplayer_txt_number_57.setText("");
			eventplayer_txt_name_57.setText("");
			
			eventplayer_layout_58.setBackground(null);
			eventplayer_txt_number_58.setText("");
			eventplayer_txt_name_58.setText("");
			
			eventplayer_layout_59.setBackground(null);
			eventplayer_txt_number_59.setText("");
			eventplayer_txt_name_59.setText("");
			
			eventplayer_layout_41.setBackground(null);
			eventplayer_txt_number_41.setText("");
			eventplayer_txt_name_41.setText("");
			
			eventplayer_layout_42.setBackground(null);
			eventplayer_txt_number_42.setText("");
			eventplayer_txt_name_42.setText("");
			
			eventplayer_layout_43.setBackground(null);
			eventplayer_txt_number_43.setText("");
			eventplayer_txt_name_43.setText("");
			
			eventplayer_layout_44.setBackground(null);
			eventplayer_txt_number_44.setText("");
			eventplayer_txt_name_44.setText("");
			
			eventplayer_layout_45.setBackground(null);
			eventplayer_txt_number_45.setText("");
			eventplayer_txt_name_45.setText("");
			
			eventplayer_layout_46.setBackground(null);
			eventplayer_txt_number_46.setText("");
			eventplayer_txt_name_46.setText("");
			
			eventplayer_layout_47.setBackground(null);
			eventplayer_txt_number_47.setText("");
			eventplayer_txt_name_47.setText("");
			
			eventplayer_layout_48.setBackground(null);
			eventplayer_txt_number_48.setText("");
			eventplayer_txt_name_48.setText("");
			
			eventplayer_layout_49.setBackground(null);
			eventplayer_txt_number_49.setText("");
			eventplayer_txt_name_49.setText("");
			
			eventplayer_layout_31.setBackground(null);
			eventplayer_txt_number_31.setText("");
			eventplayer_txt_name_31.setText("");
			
			eventplayer_layout_32.setBackground(null);
			eventplayer_txt_number_32.setText("");
			eventplayer_txt_name_32.setText("");
			
			eventplayer_layout_33.setBackground(null);
			eventplayer_txt_number_33.setText("");
			eventplayer_txt_name_33.setText("");
			
			eventplayer_layout_34.setBackground(null);
			eventplayer_txt_number_34.setText("");
			eventplayer_txt_name_34.setText("");
			
			eventplayer_layout_35.setBackground(null);
			eventplayer_txt_number_35.setText("");
			eventplayer_txt_name_35.setText("");
			
			eventplayer_layout_36.setBackground(null);
			eventplayer_txt_number_36.setText("");
			eventplayer_txt_name_36.setText("");
			
			eventplayer_layout_37.setBackground(null);
			eventplayer_txt_number_37.setText("");
			eventplayer_txt_name_37.setText("");
			
			eventplayer_layout_38.setBackground(null);
			eventplayer_txt_number_38.setText("");
			eventplayer_txt_name_38.setText("");
			
			eventplayer_layout_39.setBackground(null);
			eventplayer_txt_number_39.setText("");
			eventplayer_txt_name_39.setText("");
			
			eventplayer_layout_21.setBackground(null);
			eventplayer_txt_number_21.setText("");
			eventplayer_txt_name_21.setText("");
			
			eventplayer_layout_22.setBackground(null);
			eventplayer_txt_number_22.setText("");
			eventplayer_txt_name_22.setText("");
			
			eventplayer_layout_23.setBackground(null);
			eventplayer_txt_number_23.setText("");
			eventplayer_txt_name_23.setText("");
			
			eventplayer_layout_24.setBackground(null);
			eventplayer_txt_number_24.setText("");
			eventplayer_txt_name_24.setText("");
			
			eventplayer_layout_25.setBackground(null);
			eventplayer_txt_number_25.setText("");
			eventplayer_txt_name_25.setText("");
			
			eventplayer_layout_26.setBackground(null);
			eventplayer_txt_number_26.setText("");
			eventplayer_txt_name_26.setText("");
			
			eventplayer_layout_27.setBackground(null);
			eventplayer_txt_number_27.setText("");
			eventplayer_txt_name_27.setText("");
			
			eventplayer_layout_28.setBackground(null);
			eventplayer_txt_number_28.setText("");
			eventplayer_txt_name_28.setText("");
			
			eventplayer_layout_29.setBackground(null);
			eventplayer_txt_number_29.setText("");
			eventplayer_txt_name_29.setText("");
			
			// Slot 11 has no 1–9 siblings like the other groups and is cleared by itself at the
			// end.
			eventplayer_layout_11.setBackground(null);
			eventplayer_txt_number_11.setText("");
			eventplayer_txt_name_11.setText("");
		}
		else
		{
			// Passing null to setBackgroundDrawable removes the background, the same as
			// setBackground(null) in the branch above.
			eventplayer_layout_111.setBackgroundDrawable(null);
			eventplayer_txt_number_111.setText("");
			eventplayer_txt_name_111.setText("");
			
			eventplayer_layout_112.setBackgroundDrawable(null);
			eventplayer_txt_number_112.setText("");
			eventplayer_txt_name_112.setText("");
			
			eventplayer_layout_113.setBackgroundDrawable(null);
			eventplayer_txt_number_113.setText("");
			eventplayer_txt_name_113.setText("");
			
			eventplayer_layout_114.setBackgroundDrawable(null);
			eventplayer_txt_number_114.setText("");
			eventplayer_txt_name_114.setText("");
			
			eventplayer_layout_115.setBackgroundDrawable(null);
			eventplayer_txt_number_115.setText("");
			eventplayer_txt_name_115.setText("");
			
			eventplayer_layout_116.setBackgroundDrawable(null);
			eventplayer_txt_number_116.setText("");
			eventplayer_txt_name_116.setText("");
			
			eventplayer_layout_117.setBackgroundDrawable(null);
			eventplayer_txt_number_117.setText("");
			eventplayer_txt_name_117.setText("");
			
			eventplayer_layout_118.setBackgroundDrawable(null);
			eventplayer_txt_number_118.setText("");
			eventplayer_txt_name_118.setText("");
			
			eventplayer_layout_119.setBackgroundDrawable(null);
			eventplayer_txt_number_119.setText("");
			eventplayer_txt_name_119.setText("");
			
			eventplayer_layout_101.setBackgroundDrawable(null);
			eventplayer_txt_number_101.setText("");
			eventplayer_txt_name_101.setText("");
			
			eventplayer_layout_102.setBackgroundDrawable(null);
			eventplayer_txt_number_102.setText("");
			eventplayer_txt_name_102.setText("");
			
			eventplayer_layout_103.setBackgroundDrawable(null);
			eventplayer_txt_number_103.setText("");
			eventplayer_txt_name_103.setText("");
			
			eventplayer_layout_104.setBackgroundDrawable(null);
			eventplayer_txt_number_104.setText("");
			eventplayer_txt_name_104.setText("");
			
			eventplayer_layout_105.setBackgroundDrawable(null);
			eventplayer_txt_number_105.setText("");
			eventplayer_txt_name_105.setText("");
			
			eventplayer_layout_106.setBackgroundDrawable(null);
			eventplayer_txt_number_106.setText("");
			eventplayer_txt_name_106.setText("");
			
			eventplayer_layout_107.setBackgroundDrawable(null);
			eventplayer_txt_number_107.setText("");
			eventplayer_txt_name_107.setText("");
			
			eventplayer_layout_108.setBackgroundDrawable(null);
			eventplayer_txt_number_108.setText("");
			eventplayer_txt_name_108.setText("");
			
			eventplayer_layout_109.setBackgroundDrawable(null);
			eventplayer_txt_number_109.setText("");
			eventplayer_txt_name_109.setText("");
			
			eventplayer_layout_91.setBackgroundDrawable(null);
			eventplayer_txt_number_91.setText("");
			eventplayer_txt_name_91.setText("");
			
			eventplayer_layout_92.setBackgroundDrawable(null);
			eventplayer_txt_number_92.setText("");
			eventplayer_txt_name_92.setText("");
			
			eventplayer_layout_93.setBackgroundDrawable(null);
			eventplayer_txt_number_93.setText("");
			eventplayer_txt_name_93.setText("");
			
			eventplayer_layout_94.setBackgroundDrawable(null);
			eventplayer_txt_number_94.setText("");
			eventplayer_txt_name_94.setText("");
			
			eventplayer_layout_95.setBackgroundDrawable(null);
			eventplayer_txt_number_95.setText("");
			eventplayer_txt_name_95.setText("");
			
			eventplayer_layout_96.setBackgroundDrawable(null);
			eventplayer_txt_number_96.setText("");
			eventplayer_txt_name_96.setText("");
			
			eventplayer_layout_97.setBackgroundDrawable(null);
			eventplayer_txt_number_97.setText("");
			eventplayer_txt_name_97.setText("");
			
			eventplayer_layout_98.setBackgroundDrawable(null);
			eventplayer_txt_number_98.setText("");
			eventplayer_txt_name_98.setText("");
			
			eventplayer_layout_99.setBackgroundDrawable(null);
			eventplayer_txt_number_99.setText("");
			eventplayer_txt_name_99.setText("");
			
			eventplayer_layout_81.setBackgroundDrawable(null);
			eventplayer_txt_number_81.setText("");
			eventplayer_txt_name_81.setText("");
			
			eventplayer_layout_82.setBackgroundDrawable(null);
			eventplayer_txt_number_82.setText("");
			eventplayer_txt_name_82.setText("");
			
			eventplayer_layout_83.setBackgroundDrawable(null);
			eventplayer_txt_number_83.setText("");
			eventplayer_txt_name_83.setText("");
			
			eventplayer_layout_84.setBackgroundDrawable(null);
			eventplayer_txt_number_84.setText("");
			eventplayer_txt_name_84.setText("");
			
			eventplayer_layout_85.setBackgroundDrawable(null);
			eventplayer_txt_number_85.setText("");
			eventplayer_txt_name_85.setText("");
			
			eventplayer_layout_86.setBackgroundDrawable(null);
			eventplayer_txt_number_86.setText("");
			eventplayer_txt_name_86.setText("");
			
			eventplayer_layout_87.setBackgroundDrawable(null);
			eventplayer_txt_number_87.setText("");
			eventplayer_txt_name_87.setText("");
			
			eventplayer_layout_88.setBackgroundDrawable(null);
			eventplayer_txt_number_88.setText("");
			eventplayer_txt_name_88.setText("");
			
			eventplayer_layout_89.setBackgroundDrawable(null);
			eventplayer_txt_number_89.setText("");
			eventplayer_txt_name_89.setText("");
			
			eventplayer_layout_71.setBackgroundDrawable(null);
			eventplayer_txt_number_71.setText("");
			eventplayer_txt_name_71.setText("");
			
			eventplayer_layout_72.setBackgroundDrawable(null);
			eventplayer_txt_number_72.setText("");
			eventplayer_txt_name_72.setText("");
			
			eventplayer_layout_73.setBackgroundDrawable(null);
			eventplayer_txt_number_73.setText("");
			eventplayer_txt_name_73.setText("");
			
			eventplayer_layout_74.setBackgroundDrawable(null);
			eventplayer_txt_number_74.setText("");
			eventplayer_txt_name_74.setText("");
			
			eventplayer_layout_75.setBackgroundDrawable(null);
			eventplayer_txt_number_75.setText("");
			eventplayer_txt_name_75.setText("");
			
			eventplayer_layout_76.setBackgroundDrawable(null);
			eventplayer_txt_number_76.setText("");
			eventplayer_txt_name_76.setText("");
			
			eventplayer_layout_77.setBackgroundDrawable(null);
			eventplayer_txt_number_77.setText("");
			eventplayer_txt_name_77.setText("");
			
			eventplayer_layout_78.setBackgroundDrawable(null);
			eventplayer_txt_number_78.setText("");
			eventplayer_txt_name_78.setText("");
			
			eventplayer_layout_79.setBackgroundDrawable(null);
			eventplayer_txt_number_79.setText("");
			eventplayer_txt_name_79.setText("");
			
			eventplayer_layout_61.setBackgroundDrawable(null);
			eventplayer_txt_number_61.setText("");
			eventplayer_txt_name_61.setText("");
			
			eventplayer_layout_62.setBackgroundDrawable(null);
			eventplayer_txt_number_62.setText("");
			eventplayer_txt_name_62.setText("");
			
			eventplayer_layout_63.setBackgroundDrawable(null);
			eventplayer_txt_number_63.setText("");
			eventplayer_txt_name_63.setText("");
			
			eventplayer_layout_64.setBackgroundDrawable(null);
			eventplayer_txt_number_64.setText("");
			eventplayer_txt_name_64.setText("");
			
			eventplayer_layout_65.setBackgroundDrawable(null);
			eventplayer_txt_number_65.setText("");
			eventplayer_txt_name_65.setText("");
			
			eventplayer_layout_66.setBackgroundDrawable(null);
			eventplayer_txt_number_66.setText("");
			eventplayer_txt_name_66.setText("");
			
			eventplayer_layout_67.setBackgroundDrawable(null);
			eventplayer_txt_number_67.setText("");
			eventplayer_txt_name_67.setText("");
			
			eventplayer_layout_68.setBackgroundDrawable(null);
			eventplayer_txt_number_68.setText("");
			eventplayer_txt_name_68.setText("");
			
			eventplayer_layout_69.setBackgroundDrawable(null);
			eventplayer_txt_number_69.setText("");
			eventplayer_txt_name_69.setText("");
			
			eventplayer_layout_51.setBackgroundDrawable(null);
			eventplayer_txt_number_51.setText("");
			eventplayer_txt_name_51.setText("");
			
			eventplayer_layout_52.setBackgroundDrawable(null);
			eventplayer_txt_number_52.setText("");
			eventplayer_txt_name_52.setText("");
			
			eventplayer_layout_53.setBackgroundDrawable(null);
			eventplayer_txt_number_53.setText("");
			eventplayer_txt_name_53.setText("");
			
			eventplayer_layout_54.setBackgroundDrawable(null);
			eventplayer_txt_number_54.setText("");
			eventplayer_txt_name_54.setText("");
			
			eventplayer_layout_55.setBackgroundDrawable(null);
			eventplayer_txt_number_55.setText("");
			eventplayer_txt_name_55.setText("");
			
			eventplayer_layout_56.setBackgroundDrawable(null);
			eventplayer_txt_number_56.setText("");
			eventplayer_txt_name_56.setText("");
			
			eventplayer_layout_57.setBackgroundDrawable(null);
			eventplayer_txt_number_57.setText("");
			eventplayer_txt_name_57.setText("");
			
			eventplayer_layout_58.setBackgroundDrawable(null);
			eventplayer_txt_number_58.setText("");
			eventplayer_txt_name_58.setText("");
			
			eventplayer_layout_59.setBackgroundDrawable(null);
			eventplayer_txt_number_59.setText("");
			eventplayer_txt_name_59.setText("");
			
			eventplayer_layout_41.setBackgroundDrawable(null);
			eventplayer_txt_number_41.setText("");
			eventplayer_txt_name_41.setText("");
			
			eventplayer_layout_42.setBackgroundDrawable(null);
			eventplayer_txt_number_42.setText("");
			eventplayer_txt_name_42.setText("");
			
			eventplayer_layout_43.setBackgroundDrawable(null);
			eventplayer_txt_number_43.setText("");
			eventplayer_txt_name_43.setText("");
			
			eventplayer_layout_44.setBackgroundDrawable(null);
			eventplayer_txt_number_44.setText("");
			eventplayer_txt_name_44.setText("");
			
			eventplayer_layout_45.setBackgroundDrawable(null);
			eventplayer_txt_number_45.setText("");
			eventplayer_txt_name_45.setText("");
			
			eventplayer_layout_46.setBackgroundDrawable(null);
			eventplayer_txt_number_46.setText("");
			eventplayer_txt_name_46.setText("");
			
			eventplayer_layout_47.setBackgroundDrawable(null);
			eventplayer_txt_number_47.setText("");
			eventplayer_txt_name_47.setText("");
			
			eventplayer_layout_48.setBackgroundDrawable(null);
			eventplayer_txt_number_48.setText("");
			eventplayer_txt_name_48.setText("");
			
			eventplayer_layout_49.setBackgroundDrawable(null);
			eventplayer_txt_number_49.setText("");
			eventplayer_txt_name_49.setText("");
			
			eventplayer_layout_31.setBackgroundDrawable(null);
			eventplayer_txt_number_31.setText("");
			eventplayer_txt_name_31.setText("");
			
			eventplayer_layout_32.setBackgroundDrawable(null);
			eventplayer_txt_number_32.setText("");
			eventplayer_txt_name_32.setText("");
			
			eventplayer_layout_33.setBackgroundDrawable(null);
			eventplayer_txt_number_33.setText("");
			eventplayer_txt_name_33.setText("");
			
			eventplayer_layout_34.setBackgroundDrawable(null);
			eventplayer_txt_number_34.setText("");
			eventplayer_txt_name_34.setText("");
			
			eventplayer_layout_35.setBackgroundDrawable(null);
			eventplayer_txt_number_35.setText("");
			eventplayer_txt_name_35.setText("");
			
			eventplayer_layout_36.setBackgroundDrawable(null);
			eventplayer_txt_number_36.setText("");
			eventplayer_txt_name_36.setText("");
			
			eventplayer_layout_37.setBackgroundDrawable(null);
			eventplayer_txt_number_37.setText("");
			eventplayer_txt_name_37.setText("");
			
			eventplayer_layout_38.setBackgroundDrawable(null);
			eventplayer_txt_number_38.setText("");
			eventplayer_txt_name_38.setText("");
			
			eventplayer_layout_39.setBackgroundDrawable(null);
			eventplayer_txt_number_39.setText("");
			eventplayer_txt_name_39.setText("");
			
			eventplayer_layout_21.setBackgroundDrawable(null);
			eventplayer_txt_number_21.setText("");
			eventplayer_txt_name_21.setText("");
			
			eventplayer_layout_22.setBackgroundDrawable(null);
			eventplayer_txt_number_22.setText("");
			eventplayer_txt_name_22.setText("");
			
			eventplayer_layout_23.setBackgroundDrawable(null);
			eventplayer_txt_number_23.setText("");
			eventplayer_txt_name_23.setText("");
			
			eventplayer_layout_24.setBackgroundDrawable(null);
			eventplayer_txt_number_24.setText("");
			eventplayer_txt_name_24.setText("");
			
			eventplayer_layout_25.setBackgroundDrawable(null);
			eventplayer_txt_number_25.setText("");
			eventplayer_txt_name_25.setText("");
			
			eventplayer_layout_26.setBackgroundDrawable(null);
			eventplayer_txt_number_26.setText("");
			eventplayer_txt_name_26.setText("");
			
			eventplayer_layout_27.setBackgroundDrawable(null);
			eventplayer_txt_number_27.setText("");
			eventplayer_txt_name_27.setText("");
			
			eventplayer_layout_28.setBackgroundDrawable(null);
			eventplayer_txt_number_28.setText("");
			eventplayer_txt_name_28.setText("");
			
			eventplayer_layout_29.setBackgroundDrawable(null);
			eventplayer_txt_number_29.setText("");
			eventplayer_txt_name_29.setText("");
			
			// Slot 11 is cleared last here as well, so the two branches stay in the same order.
			eventplayer_layout_11.setBackgroundDrawable(null);
			eventplayer_txt_number_11.setText("");
			eventplayer_txt_name_11.setText("");
		}
	}
	
	/**
	 * Sets up the shared progress dialog but does not show it. The caller must call show() itself.
	 * The dialog is built on the first call and reused after that, so repeated calls only replace
	 * the message and never stack extra dialogs.
	 */
	private void setProgressDialog(String string) {
		if (progressDialog == null) {
			// The activity is passed as the Context so the dialog is tied to this window. The
			// dialog must not be shown after the activity finishes.
			progressDialog = new ProgressDialog(this);
		}
		// The message is replaced on every call, so the last caller's text wins when one dialog is
		// shared by several loads.
		progressDialog.setMessage(string);
		// A cancelable dialog lets the back key dismiss it while work is still running. Callers
		// must not assume the dialog is still showing when their work completes.
		progressDialog.setCancelable(true);
		// The spinner style shows indefinite progress, so no max value or progress count has to be
		// kept up to date.
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}
}
