/*
 * Lists every download task held by the DownloadManager singleton, one row each, with title,
 * thumbnail, progress bar, sizes and status text. The adapter keeps only a snapshot array of the
 * task map's keys. That snapshot is taken at construction and retaken whenever either notify
 * method runs. getView looks each task up again by key, so a row shows live task data while the
 * row count follows the last snapshot. Binding a row in saving, success or error status also posts
 * a completion or error event on the default EventBus. Each row's delete button cancels its task
 * and passes it to the CachingHandler.
 */
package com.qualeren.cool_video.core.view.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.cool_video.R;
import com.qualeren.cool_video.comment.event.CompleteDownloadVideoEvent;
import com.qualeren.cool_video.comment.event.ErrorDownLoadVideoEvent;
import com.qualeren.cool_video.core.data.pojo.video.DownloadTask;
import com.qualeren.cool_video.util.CustomerGlideLoader;
import com.qualeren.cool_video.util.FileUtils;
import com.qualeren.m3u8manager_lib.utils.NetSpeedUtils;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 缓存中的adapter
 */

public class DownloadingListAdapter extends BaseAdapter {
    /**
     * Receives removeCaching for a task after that task's row button is pressed.
     */
    private CachingHandler handler;
    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局

    /**
     * Row positions index this array; prepareData replaces it wholesale, so it stays stale until a
     * notify method runs.
     */
    private String[] allDownloadTaskKeyArray; //正在下载中，下载结束的key

    public DownloadingListAdapter(Context context,CachingHandler cachingHandler) { //构造函数
        mInflater = LayoutInflater.from(context);
        handler=cachingHandler;
        // The snapshot must exist before the list first calls getCount, or the array would still
        // be null.
        prepareData();
    }

    @Override
    public void notifyDataSetChanged() {
        // Refreshing the snapshot before calling super means the list sees the new count when it
        // queries getCount again.
        prepareData();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        prepareData();
        super.notifyDataSetInvalidated();
    }

    /**
     * An empty task map gives a zero-length array, so the list shows no rows.
     */
    private void prepareData() {
        Set<String> keySet = DownloadManager.getInstance().getAllDownloadTaskMap().keySet();
        allDownloadTaskKeyArray = keySet.toArray(new String[keySet.size()]);
    }

    @Override
    public int getCount() {
        return allDownloadTaskKeyArray.length;
    }

    @Override
    public Object getItem(int position) {
        return allDownloadTaskKeyArray[position];
    }

    @Override
    public long getItemId(int position) {
        // The key string's hashCode is the id, so the same key yields the same id across
        // snapshots.
        return allDownloadTaskKeyArray[position].hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row inflates the layout and caches its child views in a ViewHolder kept as the
        // tag; a recycled row reuses that tag, so every field below is reset on each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_downloading, null);
            holder.downloadingItemTitle = convertView.findViewById(R.id.downloadingItemTitle);
            holder.downloadingItemProgressFinishedView = convertView.findViewById(R.id.downloadingItemProgressFinishedView);
            holder.downloadingItemDownloadedSize = convertView.findViewById(R.id.downloadingItemDownloadedSize);
            holder.downloadingItemTotalSize = convertView.findViewById(R.id.downloadingItemTotalSize);
            holder.downloadingItemDownloadInfo = convertView.findViewById(R.id.downloadingItemDownloadInfo);
            holder.downloadingItemCancelButton = convertView.findViewById(R.id.downloadingItemDeleteButton);
            holder.thumbnail=convertView.findViewById(R.id.iv_cache_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The task is read live by key; it is null when the task left the map after the last
        // snapshot, and then the row is returned without being rebound.
        final DownloadTask downloadTask = DownloadManager.getInstance().getAllDownloadTaskMap().get(allDownloadTaskKeyArray[position]);
        if (downloadTask == null) {
            return convertView;
        }
        // The title joins the video name and series name with a dot.
        String name = downloadTask.getVideoName() + "." + downloadTask.getSeriesName();
        holder.downloadingItemTitle.setText(name);
        //缩略图
        CustomerGlideLoader.Companion.getInstance().displayImage(convertView.getContext(),downloadTask.getThumbImage(),holder.thumbnail);

        // Set in every status, so a reused row never keeps another task's progress.
        // Percent of segments done, 0 when the total is unknown. For example, 30 of 120
        // segments gives 25.
        float progress = downloadTask.getTotalTs() > 0 ? 100 * downloadTask.getCurrentTs() / downloadTask.getTotalTs() : 0f;
        // The finished view's weight is progress divided by what is left: 25 gives 25/75, about
        // 0.33; at 100, left is 0, so the large constant avoids dividing by zero.
        float left = 100 - progress;
        // 设置进度长度
        float weight = (left > 0) ? progress / left : 999999f;
        // Width 0 with this weight lets the weight alone set how wide the finished part is.
        holder.downloadingItemProgressFinishedView
                .setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));

        // Sizes multiply getItemFileSize by segment counts, e.g. 2,000,000 times 30 done segments
        // shows 60,000,000 formatted.
        holder.downloadingItemDownloadedSize.setText(FileUtils.formatFileSizeToString(downloadTask.getItemFileSize() * downloadTask.getCurrentTs()));
        holder.downloadingItemTotalSize.setText(FileUtils.formatFileSizeToString(downloadTask.getItemFileSize() * downloadTask.getTotalTs()));
        // Default text for statuses not matched below; error also leaves it as is.
        holder.downloadingItemDownloadInfo.setText("--");
        if ("ready".equals(downloadTask.getStatus())) {
            holder.downloadingItemDownloadInfo.setText("队列中");
        }
        if ("running".equals(downloadTask.getStatus())) {
            holder.downloadingItemDownloadInfo.setText(NetSpeedUtils.getInstance().displayFileSize(downloadTask.getSize() * 16L) + "/s");
        }
        if ("saving".equals(downloadTask.getStatus())) {
            holder.downloadingItemDownloadInfo.setText("保存中");
            // These events are posted on every bind of such a row, so rebinding repeats them and
            // subscribers may see the same task more than once.
            EventBus.getDefault().post(new CompleteDownloadVideoEvent(downloadTask));
        }
        if ("error".equals(downloadTask.getStatus())) {
            EventBus.getDefault().post(new ErrorDownLoadVideoEvent(downloadTask));
        }
        if ("success".equals(downloadTask.getStatus())) {
            holder.downloadingItemDownloadInfo.setText("缓存完成");
            EventBus.getDefault().post(new CompleteDownloadVideoEvent(downloadTask));
        }
        // The listener is replaced on each bind so a recycled row's button acts on the task it now
        // shows.
        holder.downloadingItemCancelButton.setOnClickListener(v -> {
            DownloadManager.getInstance().cancelTask(downloadTask.getTaskId());
            handler.removeCaching(downloadTask);
        });
        return convertView;
    }

    /**
     * Child views cached per row so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        TextView downloadingItemTitle;
        View downloadingItemProgressFinishedView;
        TextView downloadingItemDownloadedSize;
        TextView downloadingItemTotalSize;
        TextView downloadingItemDownloadInfo;
        View downloadingItemCancelButton;

        ImageView thumbnail;
    }

}
