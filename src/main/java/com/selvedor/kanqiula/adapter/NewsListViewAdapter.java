/*
 * Binds a list of News items to rows that show a thumbnail, title, abstract and comment count.
 * getView inflates a row on first use and caches its views in ViewHolder through the view tag. On
 * reuse it first restores the default picture as the thumbnail background. The thumbnail is passed
 * to the shared BitmapManager only when the item has a non-empty small image address.
 */
package com.selvedor.kanqiula.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.News;
import com.selvedor.kanqiula.utils.BitmapManager;

import java.util.List;

/**
 * 新闻列表Adapter
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class NewsListViewAdapter extends BaseAdapter {

    public Context context = null;
    public List<News> listNews = null;
    public LayoutInflater inflater = null;
    private BitmapManager bitmapManager;


    public NewsListViewAdapter(Context c, List<News> listNews) {
        this.context = c;
        this.listNews = listNews;
        inflater = LayoutInflater.from(context);
        // One BitmapManager is created per adapter and shared by every row this adapter binds.
        bitmapManager = new BitmapManager();
    }

    @Override
    public int getCount() {
        return listNews.size();
    }

    @Override
    public Object getItem(int position) {
        return listNews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Unlike the live adapter, the holder here is local to each call.
        ViewHolder viewHoler = null;
        if (convertView == null) {
            viewHoler = new ViewHolder();
            convertView = inflater.inflate(R.layout.pull_to_refresh_listview_news_item, null);
            viewHoler.img_face = (ImageView) convertView.findViewById(R.id.news_listview_item_face);
            viewHoler.txt_title = (TextView) convertView.findViewById(R.id.news_listview_item_title);
            viewHoler.txt_abstract = (TextView) convertView.findViewById(R.id.news_listview_item_abstract);
            viewHoler.txt_comment_count = (TextView) convertView.findViewById(R.id.news_listview_item_comment_count);
            convertView.setTag(viewHoler);
        } else {
            viewHoler = (ViewHolder) convertView.getTag();
            // A recycled row may show the previous item's thumbnail state, so the default
            // background is put back before binding. setBackground is used from API 16, and
            // setBackgroundDrawable on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHoler.img_face.setBackground(context.getResources().getDrawable(R.drawable.defaultnews));
            } else {
                viewHoler.img_face.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.defaultnews));
            }
        }
        viewHoler.txt_title.setText(listNews.get(position).getTitle());
        viewHoler.txt_abstract.setText(listNews.get(position).getAbstractS());
        viewHoler.txt_comment_count.setText(listNews.get(position).getCommentcount());

        // Items with a null or empty small image address skip the loader entirely, so that row
        // keeps only the default background set above.
        if (listNews.get(position).getSmall_image() != null && !listNews.get(position).getSmall_image().equals("")) {
            // The default bitmap is decoded from resources on each such bind and passed as the
            // loader's third argument. The last two arguments are passed as fixed strings.
            bitmapManager.loadBitmap(listNews.get(position).getSmall_image(), viewHoler.img_face, BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultnews), "", "news_type");
        }
        return convertView;
    }

    /**
     * Holds the four views looked up once per inflated row and kept on the row's tag.
     */
    public class ViewHolder {
        public ImageView img_face = null;
        public TextView txt_title = null;
        public TextView txt_abstract = null;
        public TextView txt_comment_count = null;
    }

}
