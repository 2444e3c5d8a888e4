/*
 * RecyclerView adapter that shows a list of files, each row with an icon and type description
 * taken from FileTypeUtils plus the file name. Rows are inflated from item_file, and each view
 * holder reports clicks to the listener it was given along with its adapter position. The adapter
 * keeps the caller's list itself rather than a copy, so both share one list.
 */
package ui.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nbsp.materialfilepicker.R;
import com.nbsp.materialfilepicker.utils.FileTypeUtils;

import java.io.File;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    public final List<File> files;
    public OnItemClickListener listener;

    public FileListAdapter(List<File> directoryPaths) {
        files = directoryPaths;
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException, as List.get does.
     */
    public File getFile(int index) {
        return files.get(index);
    }

    @Override
    public void onBindViewHolder(FileViewHolder viewHolder, int index) {
        File file = files.get(index);
        FileTypeUtils.FileType fileType = FileTypeUtils.b(file);

        FileViewHolder.getIcon(viewHolder).setImageResource(fileType.getIcon());
        FileViewHolder.getSubtitle(viewHolder).setText(fileType.getDescription());
        FileViewHolder.getTitle(viewHolder).setText(file.getName());
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        // The listener is read only here, so setListener has to run before holders are created;
        // holders made earlier keep the listener they were given.
        return new FileViewHolder(itemView, listener);
    }

    public void setListener(OnItemClickListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title, subtitle;

        public FileViewHolder(View view, final OnItemClickListener listener) {
            super(view);

            view.setOnClickListener(v -> onItemClicked(listener, v));

            icon = view.findViewById(R.id.item_file_image);
            title = view.findViewById(R.id.item_file_title);
            subtitle = view.findViewById(R.id.item_file_subtitle);
        }

        public static ImageView getIcon(FileViewHolder holder) {
            return holder.icon;
        }

        public static TextView getSubtitle(FileViewHolder holder) {
            return holder.subtitle;
        }

        public static TextView getTitle(FileViewHolder holder) {
            return holder.title;
        }

        private void onItemClicked(OnItemClickListener listener, View v) {
            // getAdapterPosition is read at click time, so it gives the row's current position,
            // which can be RecyclerView.NO_POSITION while the adapter's data is being updated.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
