/*
 * Lists the report files kept in a folder under Downloads, newest first, and lets the user open,
 * share or delete each one. onCreate builds the list and adapter, then InitView starts a
 * background load. getFilePath reads the folder through MediaStore on Android 10 and later, or
 * straight from the file system before that, and onReportsLoaded copies the result into
 * reportsList on the main thread. reportsList is shared by the adapter and by every action, which
 * index into it by adapter position. So it must change only on the main thread, and each change
 * must be followed by an adapter notify and NoRecordFound.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Files;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Comman.ProgressDialog;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.adapter.MyReportsAdapter;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityPdfReportBinding;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBinding;
import com.ixvodor.mysugartrackbloodsugar.interfaces.OnsetiClick;
import com.ixvodor.mysugartrackbloodsugar.interfaces.setiClickOption;
import com.ixvodor.mysugartrackbloodsugar.model.FileModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfReportActivity extends AppCompatActivity {

  private ActivityPdfReportBinding binding;
  /**
   * Set by getFilePath: a relative folder on Android 10 and later, an absolute one before.
   */
  String path = "";
  /**
   * Same list object the adapter was built with; it is cleared and refilled rather than replaced,
   * so the adapter keeps seeing its changes.
   */
  private List<FileModel> reportsList;
  private MyReportsAdapter adapter;
  /**
   * Holds the load subscription so onDestroy can dispose it, and a late result is then not
   * delivered to a destroyed activity.
   */
  public CompositeDisposable disposable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPdfReportBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // DisplayProgress is given this activity here; InitView later calls showProgress and
    // onReportsLoaded calls hideProgress.
    ProgressDialog.DisplayProgress(this);
    reportsList = new ArrayList<>();
    disposable = new CompositeDisposable();

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new MyReportsAdapter(this, reportsList);
    binding.recyclerView.setAdapter(adapter);

    // Tapping a row opens it, while the row's option icon opens the popup with delete, open and
    // share.
    adapter.setOniClick(new OnsetiClick() {
      @Override
      public void selectPosition(int pos) {
        openFile(pos);
      }
    });
    adapter.setClick(new setiClickOption() {
      @Override
      public void selectPosition(int pos, ImageView imgOption) {
        OpenPopupMenu(pos, imgOption);
      }
    });
    InitView();
  }

  public void OpenPopupMenu(int pos, ImageView imgOption) {
    // Anchored to the tapped row's option icon, so the menu appears beside that row.
    PopupMenu popupMenu = new PopupMenu(PdfReportActivity.this, imgOption);
    popupMenu.inflate(R.menu.option_menu);
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

          case R.id.actionDelete:
            deleteFile(pos);
            break;

          case R.id.actionOpen:
            openFile(pos);
            break;

          case R.id.actionShare:
            shareFile(pos);
            break;
        }
        return false;
      }
    });
    popupMenu.show();
  }

  public void shareFile(int position) {

    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    // A wildcard type, since the list holds both PDF and spreadsheet reports, as openFile's type
    // choice shows.
    shareIntent.setType("*/*");
    // Lets the receiving app read the content Uri without holding storage permission itself.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    // On Android 10 and later the MediaStore Uri read at load time is shared; before that, the
    // file path is wrapped in a content Uri by the FileProvider with this authority, which must
    // match the provider declared for the app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      shareIntent.putExtra(Intent.EXTRA_STREAM, reportsList.get(position).getUri());
    } else {
      shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.ixvodor.mysugartrackbloodsugar.provider", new File(reportsList.get(position).getFilePath())));
    }
    try {
      // If no app can take the intent, a snackbar is shown instead of the activity crashing.
      startActivity(Intent.createChooser(shareIntent, "Share File "));
    } catch (ActivityNotFoundException ex) {
      Constant.showSnackbar(PdfReportActivity.this, "No app to read File");
    }
  }

  /**
   * Only asks first; the file is removed in the delete button's listener.
   */
  public void deleteFile(int position) {

    Dialog dialog = new Dialog(PdfReportActivity.this);
    LayoutDeleteDialogBinding deleteBinding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(PdfReportActivity.this));
    dialog.setContentView(deleteBinding.getRoot());
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();

    deleteBinding.tvQuestion.setText("Are you sure, you want to delete this File?");

    deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Dismissed first, so the dialog closes whether or not the delete works.
        dialog.dismiss();

        try {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Deletes by the row's MediaStore Uri, narrowed to rows with the matching display
            // name.
            getContentResolver().delete(reportsList.get(position).getUri(), MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{reportsList.get(position).getFileName()});
            // List and adapter are updated with the same position so the rows stay in step with
            // reportsList; NoRecordFound then shows the empty text when the last report goes.
            reportsList.remove(position);
            adapter.notifyItemRemoved(position);
            Constant.showSnackbar(PdfReportActivity.this, "File deleted.");
            NoRecordFound();
          } else {
            File file = new File(reportsList.get(position).getFilePath());
            // If the file is already gone, nothing changes and no message is shown.
            if (file.exists()) {
              if (file.delete()) {
                reportsList.remove(position);
                adapter.notifyItemRemoved(position);
                Constant.showSnackbar(PdfReportActivity.this, "File deleted.");
                NoRecordFound();
              } else {
                Constant.showSnackbar(PdfReportActivity.this, "File can't be deleted.");
              }
            }
          }
        } catch (Exception e) {
          // An exception before remove() leaves the list as it was, and says the file stays.
          e.printStackTrace();
          Constant.showSnackbar(PdfReportActivity.this, "File can't be deleted.");
        }
      }
    });
  }

  public void openFile(int position) {
    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // isPdf picks the MIME type: a row it reports false for opens as a spreadsheet, any other as
      // a PDF; the Uri is chosen by version as in shareFile.
      viewIntent.setDataAndType(reportsList.get(position).getUri(), !adapter.isPdf(position) ? "application/vnd.ms-excel" : "application/pdf");
    } else {
      viewIntent.setDataAndType(FileProvider.getUriForFile(this, "com.ixvodor.mysugartrackbloodsugar.provider", new File(reportsList.get(position).getFilePath())), !adapter.isPdf(position) ? "application/vnd.ms-excel" : "application/pdf");
    }

    try {
      startActivity(Intent.createChooser(viewIntent, "Open File"));
    } catch (ActivityNotFoundException ex) {
      Constant.showSnackbar(PdfReportActivity.this, "No app to read File");
    }
  }

  private void InitView() {
    setSupportActionBar(binding.toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("View Reports");
    }
    binding.toolbar.setTitleTextColor(getResources().getColor(R.color.black));
    binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));

    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    // Stays shown until onReportsLoaded hides it once the load finishes.
    ProgressDialog.showProgress();
    // Clear existing disposables
    disposable.clear();
    // clear() first drops any earlier load so only one result fills the list; loadReportFiles then
    // runs on the io scheduler and its list arrives on the main thread in onReportsLoaded.
    disposable.add(Observable.fromCallable(this::loadReportFiles).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onReportsLoaded));
  }

  /**
   * Runs on the io thread: only reads the files, so that the list the adapter holds changes on the
   * main thread alone, in onReportsLoaded.
   */
  public List<FileModel> loadReportFiles() throws Exception {
    return getFilePath();
  }

  /**
   * Refills the list in place and sorts before notifyDataSetChanged, so rows first appear in their
   * final order.
   */
  public void onReportsLoaded(List<FileModel> files) throws Exception {
    reportsList.clear();
    reportsList.addAll(files);
    ProgressDialog.hideProgress();
    sort();
    adapter.notifyDataSetChanged();

    NoRecordFound();
  }

  private void sort() {
    // Newest first
    Collections.sort(reportsList, (file1, file2) -> {
      // Sort oldest to newest, then reverse: dates 100, 300, 200 become 100, 200, 300 and then
      // 300, 200, 100. This replaces the MediaStore order, which is by date taken, with the stored
      // date.
      return Long.compare(file1.getLastModifiedDate(), file2.getLastModifiedDate());
    });
    Collections.reverse(reportsList);
  }

  /**
   * Shows the list when it has any rows and the empty text otherwise; called after every load and
   * every delete.
   */
  public void NoRecordFound() {
    if (reportsList.size() > 0) {
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.tvNoRecordFound.setVisibility(View.GONE);
    } else {
      binding.recyclerView.setVisibility(View.GONE);
      binding.tvNoRecordFound.setVisibility(View.VISIBLE);
    }
  }

  private List<FileModel> getFilePath() {
    List<FileModel> files = new ArrayList<>();
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        // Relative path as MediaStore stores it, without the storage root.
        path = Environment.DIRECTORY_DOWNLOADS + File.separator + Params.SM_DIRECTORY;

        String[] projection = new String[]{
          Files.FileColumns.DISPLAY_NAME,
          Files.FileColumns.SIZE,
          Files.FileColumns.DATE_ADDED,
          Files.FileColumns.DATE_TAKEN,
          Files.FileColumns.RELATIVE_PATH,
          Files.FileColumns._ID};

        String selection =
          Files.FileColumns.RELATIVE_PATH + " like ? ";
        // With % on both sides, LIKE matches any RELATIVE_PATH that contains the folder,
        // subfolders included.
        String[] selectionArgs = new String[]{"%" + path + "%"};
        Cursor cursor = getContentResolver().query(Files
          .getContentUri("external"), projection, selection, selectionArgs, Files.FileColumns.DATE_TAKEN + " DESC");

        // A null or empty cursor leaves the list empty.
        if (cursor != null && cursor.getCount() > 0) {
          if (cursor.moveToFirst()) {
            do {
              Uri fileUri = ContentUris.withAppendedId(Files.getContentUri("external"),
                cursor.getLong(cursor
                  .getColumnIndex(MediaStore.Files.FileColumns._ID)));

              // DATE_ADDED is in seconds; times 1000 gives milliseconds, the unit
              // File.lastModified uses on the older path, so sort compares like with like: 5 s
              // becomes 5000 ms. The path slot holds the relative folder here, not a full path.
              files.add(new FileModel(fileUri,
                cursor.getString(cursor
                  .getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH)),
                cursor.getString(cursor
                  .getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)),
                cursor.getLong(cursor
                  .getColumnIndex(MediaStore.Files.FileColumns.SIZE)),
                cursor.getLong(cursor
                  .getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000L, true));
            } while (cursor.moveToNext());
          }
        }
        if (cursor != null) {
          cursor.close();
        }
      } else {
        String ExternalStorageDirectoryPath = Environment
          .getExternalStorageDirectory()
          .getAbsolutePath();

        path = ExternalStorageDirectoryPath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + Params.SM_DIRECTORY;

        File f = new File(path);

        // listFiles gives null when the folder is missing or unreadable; the loop then throws, the
        // catch below takes it, and an empty list comes back.
        File[] folderFiles = f.listFiles();

        for (int i = 0; i < folderFiles.length; i++) {
          // No Uri on this path; share, open and delete use the absolute path instead.
          files.add(new FileModel(null, folderFiles[i].getAbsolutePath(), folderFiles[i].getName(), folderFiles[i].length(), folderFiles[i].lastModified(), true));
        }
      }
    } catch (Exception e) {
      // On any failure, whatever was collected so far is returned, possibly nothing.
      e.printStackTrace();
    }
    return files;
  }

  @Override
  public void onDestroy() {
    // Stops a load still running so its result never reaches this destroyed activity.
    if (disposable != null) {
      disposable.dispose();
    }
    super.onDestroy();
  }
}
