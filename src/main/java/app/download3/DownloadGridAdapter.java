/*
 * Adapts a caller-owned list of DownloadTask items to a grid, drawing each one as a cover with
 * type badges, a selection mark and a progress bar. In normal mode it shows "new" badges and
 * progress. In edit mode it shows selection marks, hides progress and hides type-0 items. Progress
 * callbacks find the task by book id, and findHolder then maps its list index to the visible
 * child, so that single row is updated without a full refresh. Selection changes post event 27
 * with the new state, and sendTaskStartEvent posts event 26 at most once per call.
 */
package app.download3;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevik.L;
import com.calvitra.braberio.R;

import java.util.List;

import app.download.DownloadItemHolder;
import app.event.EventBus;
import app.event.EventMessage;
import app.model3.DownloadTask;
import app.reader.NovelCacheManager;
import app.util3.DensityUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;

public class DownloadGridAdapter extends BaseAdapter
{
	private Context context;
	/**
	 * The same list object the caller passed in; removeSelected shrinks it in place.
	 */
	public List<DownloadTask> items;

	public void onProgressUpdated(String bookid, int progress, int taskCount, boolean finish) {}
	public void refresh(){}

	/**
	 * True while browsing, false in edit mode. setNormalMode does not refresh the grid, so the
	 * change shows only on the next getView pass.
	 */
	private boolean normalMode=true;
	private GridView gridView;

	public DownloadGridAdapter(Context context, GridView sheetview, List<DownloadTask> objects) {
		super();
		this.context = context;
		this.items = objects;
		this.gridView = sheetview;
	}

	/**
	 * Stops at the first selected non-null item; an empty list gives false.
	 */
	public boolean hasSelected()
	{
		boolean has = false;
		for (DownloadTask item : items)
		{
			if(item!=null)
			{
				if (item.isSelected())
				{
					has =true;
					break;
				}
			}
		}
		return has;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public DownloadTask getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		DownloadTask item = this.getItem(position);
		ViewHolder holder;
		// A new row inflates its layout, builds a holder and gives its selection area its own
		// click listener. The holder is stored as the view tag, so recycling and findHolder can
		// read it back.
		if (convertView==null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.sheet_download_item_gridview, null);
			TextView pos_pb = (TextView) convertView.findViewById(R.id.pos_pb);
			TextView count_pb = (TextView) convertView.findViewById(R.id.count_pb);
			ProgressBar task_pb = (ProgressBar) convertView.findViewById(R.id.task_pb);
			RelativeLayout statusLayout = (RelativeLayout) convertView.findViewById(R.id.download_status_layout);
			holder = new ViewHolder(task_pb, pos_pb, count_pb, statusLayout);

			holder.itemImage = (ImageView) convertView.findViewById(R.id.ItemImage);
			holder.newImage = (ImageView) convertView.findViewById(R.id.newImage);
			holder.comicImage = (ImageView) convertView.findViewById(R.id.comicImage);
			holder.audioImage = (ImageView) convertView.findViewById(R.id.audioImage);
			holder.localImage = (ImageView) convertView.findViewById(R.id.localImage);
			holder.itemText = (TextView) convertView.findViewById(R.id.ItemText);
			holder.itemSelectLayout = (RelativeLayout) convertView.findViewById(R.id.item_select_layout);
			holder.itemSelectImage = (ImageView) convertView.findViewById(R.id.item_select_image);
			holder.brabeRioImage=convertView.findViewById(R.id.brabeRioImage);
			SelectClickListener selectClickListener = new SelectClickListener();
			holder.itemSelectLayout.setOnClickListener(selectClickListener);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		/*
        item行距
         */
		if(position<3)
		{
			convertView.setPadding(0,dpToPx(context),0,0);
		}else
		{
			convertView.setPadding(0,0,0,0);
		}

		holder.itemText.setText(StringUtils.convertText(StringUtils.convertText(item.getTitle())));
		loadCover(item, holder.itemImage);

		// Every badge is cleared first because a recycled view keeps the previous item's
		// visibility; the switch below then turns on only the badges this item needs.
		holder.comicImage.setVisibility(View.GONE);
		holder.audioImage.setVisibility(View.GONE);
		holder.newImage.setVisibility(View.GONE);
		holder.localImage.setVisibility(View.GONE);
		holder.brabeRioImage.setVisibility(View.GONE);

		// A recycled view that was hidden for a type-0 item in edit mode is shown again here,
		// before the switch decides for the current item.
		if(!convertView.isShown())
		{
			convertView.setVisibility(View.VISIBLE);
		}
		// type codes: 0 hidden in edit mode, 2 local file, 3 novel, 4 audio, 5 comic
		switch (item.getType())
		{
			// Type 6 has no case here, so it gets no badge, although the download methods treat it
			// like type 3.
			case 3:
				if (item.isChecked() && normalMode)holder.newImage.setVisibility(View.VISIBLE);
				break;
			case 2:
				holder.localImage.setVisibility(View.VISIBLE);
				break;
			case 5:
				holder.comicImage.setVisibility(View.VISIBLE);
				if (item.isChecked() && normalMode)holder.newImage.setVisibility(View.VISIBLE);
				break;
			case 4:
				holder.audioImage.setVisibility(View.VISIBLE);
				if (item.isChecked() && normalMode)holder.newImage.setVisibility(View.VISIBLE);
				break;
			case 0:
				if(!normalMode)convertView.setVisibility(View.GONE);
				break;
		}

		// SelectClickListener reads this position to find its item, so it must be set again on
		// every bind of a recycled row.
		holder.itemSelectLayout.setTag(position);
		if(!normalMode){
			holder.itemSelectLayout.setVisibility(View.VISIBLE);
			if (item.isSelected())
			{
				holder.itemSelectImage.setImageResource(R.drawable.ic_cash_checked);
			}
			else
			{
				holder.itemSelectImage.setImageResource(R.drawable.shelf_icon_unselected);
			}

		}else {
			holder.itemSelectLayout.setVisibility(View.GONE);
		}

		// Progress appears only when taskCount > 0. Type 4 uses the audio display and every other
		// type the task display. Edit mode then hides it in all cases.
		if (item.getTaskCount() > 0)
		{
			holder.progressLayout.setVisibility(View.VISIBLE);
			if (item.getType() != 4){
				holder.updateTaskProgress(item);
			} else {
				holder.updateAudioProgress(item);
			}
		}
		else
		{
			holder.progressLayout.setVisibility(View.GONE);
		}
		if(!normalMode){
			holder.progressLayout.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Maps a task to its on-screen holder. For example, a task at index 12 with first visible
	 * position 9 gives child 3. For a row off-screen, getChildAt returns null, so the result is
	 * null. indexOf uses equals, so the first equal task wins.
	 */
	private ViewHolder findHolder(DownloadTask task)
	{
		if (gridView != null && task != null)
		{
			// One would have to check for headers in the child view list.
			// But we are going to ignore that case for now!
			final int taskPosition = items.indexOf(task);
			if (taskPosition < 0) return null;

			final int firstPosition = gridView.getFirstVisiblePosition();
			final View child = gridView.getChildAt(taskPosition - firstPosition);

			if (child != null)
			{
				return (ViewHolder) child.getTag();
			}
		}
		return null;
	}
	/**
	 * Type 2 gets a fixed cover, type 0 the new-file drawable, and every other type loads its
	 * online URL with a default-cover placeholder.
	 */
	private void loadCover(DownloadTask item, ImageView coverImage)
	{
		if (coverImage == null) return;
		if (item.getType() == 2)
		{
			Glide.with(coverImage.getContext()).load(R.drawable.cover).into(coverImage);

		}
		else if (item.getType() == 0)
		{
			Glide.with(coverImage.getContext()).load(R.drawable.new_file).into(coverImage);
		}
		else
		{
			Glide.with(coverImage.getContext()).load(item.getOnlineImageUrl()).placeholder(R.drawable.default_cover).into(coverImage);
		}
	}

	public class SelectClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// getView set this tag to the row's position, so a click always refers to the item at
			// that index.
			int pos = (int) v.getTag();
			DownloadTask item = items.get(pos);
			item.setSelected(!item.isSelected());

			// v is the selection layout, so the check image is found inside it and only this row
			// is redrawn.
			ImageView selectImage = (ImageView) v.findViewById(R.id.item_select_image);
			if (selectImage != null)
			{
				if (item.isSelected())
				{
					selectImage.setImageResource(R.drawable.ic_cash_checked);
				}
				else
				{
					selectImage.setImageResource(R.drawable.shelf_icon_unselected);
				}
			}
			EventBus.post(new EventMessage(27, Boolean.valueOf(item.isSelected())));
		}
	}

	/**
	 * Null items are skipped. Unlike a click or toggleSelect, no event 27 is posted.
	 */
	public void selectAll(boolean isSeleted)
	{
		for (DownloadTask item : items)
		{
			if (item!=null)
			{
				item.setSelected(isSeleted);
			}
		}
		notifyDataSetChanged();
	}

	public void setNormalMode(Boolean normalMode)
	{
		this.normalMode= normalMode;
	}

	public class ViewHolder extends DownloadItemHolder
	{
		public ImageView itemImage;
		public ImageView newImage;
		public ImageView comicImage;
		public ImageView audioImage;
		public ImageView localImage;
		public ImageView brabeRioImage;
		public TextView itemText;

		public RelativeLayout itemSelectLayout;
		public ImageView itemSelectImage;

		public ViewHolder(ProgressBar pBar, TextView pos, TextView count, RelativeLayout statusLayout) {
			super(pBar, pos, count, statusLayout);
		}
	}

	public boolean isNormalMode(){
		return this.normalMode;
	}

	/**
	 * Has the same effect on the model as a tap, but redraws the whole grid instead of one image.
	 */
	public void toggleSelect(DownloadTask item)
	{
		item.setSelected(!item.isSelected());
		notifyDataSetChanged();
		EventBus.post(new EventMessage(27, Boolean.valueOf(item.isSelected())));
	}

	/**
	 * hasNovel works as a once-flag: the first type 3 or 6 item posts event 26, and later matches
	 * post nothing. A null or empty list returns early.
	 */
	public void sendTaskStartEvent(){
		if(items==null||items.size()==0){
			return;
		}
		boolean hasNovel = true;
		for(DownloadTask item : items)
		{
			if(item!=null){
				if((item.getType()==3||item.getType()==6)&&hasNovel){
					hasNovel = false;
					EventBus.post(new EventMessage(26, null));
				}
			}
		}
	}
	public void removeSelected(){

		// Removing at i shifts later items left, so i-- checks the same index again. For example,
		// with selected items at 2 and 3, removing 2 moves the old 3 to 2, and it is then checked
		// and removed too.
		for(int i=0;i<items.size();i++){
			DownloadTask item = items.get(i);
			if(item!=null){
				if(item.isSelected()){
					items.remove(i);
					i--;
				}
			}
		}
		notifyDataSetChanged();
	}
	/**
	 * For each selected type 3 or 6 item, it clears read marks and the cache and deletes its book
	 * directory. A book id that is not numeric makes parseLong throw a NumberFormatException.
	 */
	public void startDownload(){
		for(int i=0;i<items.size();i++){
			DownloadTask item = items.get(i);
			if(item!=null){
				if((item.getType()==3||item.getType()==6)&&item.isSelected()){
					long bookId=Long.parseLong(item.getBookId());
					NovelCacheManager.getInstance().markChaptersUnread(bookId);
					NovelCacheManager.getInstance().removeNovelCache(bookId);
					FileUtils.deleteFile(FileUtils.getBookDir(item.getBookId()),true);
				}

			}
		}

	}

	/**
	 * Always converts 10dp; only the context comes from the caller.
	 */
	public int dpToPx(Context context){
		return DensityUtils.dpToPx(context,10f);
	}
	public void updateComicProgress(final String albumId, final int progress,final int tasksCount, boolean finish)
	{
		L.e("==============>>>>>x  %d  %d %s",progress,tasksCount,finish);
		for (DownloadTask item : items)
		{
			// The first matching id ends the loop. If its row is not visible, the loop breaks
			// before writing, so the task keeps its old counts.
			if (item == null || !TextUtils.equals(item.getBookId(), albumId)) continue;
			DownloadItemHolder holder = findHolder(item);
			if (holder == null) break;

			// An item with a matching id but a different type is left as it is and still ends the
			// loop.
			if (item.getType() == 5)
			{
				item.setTaskCount(tasksCount);
				item.setAllCount(tasksCount);
				item.setProgress(progress);
				if (finish)
				{
					// On finish, the holder's finish state is applied and the progress bar is
					// hidden.
					holder.onFinish();
					if (holder.progressLayout.isShown()){
						holder.progressLayout.setVisibility(View.GONE);
					}
				}
				else
				{
					holder.updateTaskProgress(item);
				}
			}
			break;
		}
	}

	public void updateAudioProgress(final String albumId,  final long appendSize,final long itemSize,final long finishCount,final long tasksCount, boolean finish)
	{
		L.e("==============>>>>>x  %d  %d %s",appendSize,tasksCount,finish);
		for (DownloadTask item : items)
		{
			if (item == null || !TextUtils.equals(item.getBookId(), albumId)) continue;
			DownloadItemHolder holder = findHolder(item);
			if (holder == null) break;

			if (item.getType() == 4)
			{
				// taskCount holds the item size, and allCount the remaining tasks; for example, 10
				// tasks with 4 finished gives 6. The appended size becomes the progress.
				item.setTaskCount(itemSize);
				item.setAllCount(tasksCount-finishCount);
				item.setProgress(appendSize);
				if (finish)
				{
					holder.onFinish();
					if (holder.progressLayout.isShown()){
						holder.progressLayout.setVisibility(View.GONE);
					}

				}
				else
				{
					holder.updateAudioProgress(item);
				}
			}
			break;
		}
	}

	public void updateItemCount(final String albumId, final int itemCount){
		if(items==null){return;}
		for(int i=0;i<items.size();i++) {
			DownloadTask item=items.get(i);
			// Unlike the progress updates, this writes both counts before the holder lookup, so an
			// off-screen task is still updated. Only a visible row is rebound, with its index.
			if (item == null || !TextUtils.equals(item.getBookId(), albumId)){continue;}
				item.setAllCount(itemCount);
				item.setTaskCount(itemCount);
				DownloadItemHolder holder=findHolder(item);
				if (holder==null){break;}
				holder.bindTask(item.getBookId(),i,item);
			break;
		}
	}

	public void resetItem(String albumId){
		for(DownloadTask item:items){
			if(item==null||!TextUtils.equals(item.getBookId(), albumId)){
				continue;
			}
			// A matching task whose row is off-screen is passed over; the first visible match is
			// reset, and the loop stops there.
			DownloadItemHolder holder =findHolder(item);
			if(holder!=null){
				holder.reset();
				break;
			}
		}
	}

	/**
	 * Off-screen rows are skipped here; their progress visibility is set by getView when they are
	 * next bound.
	 */
	public void hideNovelProgress(){
		for(DownloadTask item:items){
			if(item==null){
				continue;
			}
			if(item.getType()==3||item.getType()==6){
				DownloadItemHolder holder =findHolder(item);
				if(holder==null){
					continue;}
				if(holder.progressLayout.isShown()){
					holder.progressLayout.setVisibility(View.GONE);
				}
			}
		}

	}

	public void hideAudioProgress(){
		for(DownloadTask item:items){
			if(item==null){
				continue;
			}
			if(item.getType()==4){
				DownloadItemHolder holder =findHolder(item);
				if(holder==null)continue;
				if(holder.progressLayout.isShown()){
					holder.progressLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	public void hideComicProgress(){
		for(DownloadTask item:items){
			if(item==null){
				continue;
			}
			if(item.getType()==5){
				DownloadItemHolder holder =findHolder(item);
				if(holder==null)continue;
				if(holder.progressLayout.isShown()){
					holder.progressLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	public void updateNovelProgress(final String albumId, final int progress,final  int tasksCount, boolean finish)
	{
		L.e("==============>>>>>x  updateNovelItemView");
		for (DownloadTask item : items)
		{
			if (item == null || !TextUtils.equals(item.getBookId(), albumId)) continue;
			DownloadItemHolder holder = findHolder(item);
			if (holder == null) break;

			// Same flow as the comic update, but it accepts the novel types 3 and 6.
			if (item.getType() == 3||item.getType()==6)
			{
				item.setTaskCount(tasksCount);
				item.setAllCount(tasksCount);
				item.setProgress(progress);
				if (finish)
				{
					holder.onFinish();
					if (holder.progressLayout.isShown()){
						holder.progressLayout.setVisibility(View.GONE);
					}
				}
				else
				{
					holder.updateTaskProgress(item);
				}
			}
			break;
		}
	}

}
