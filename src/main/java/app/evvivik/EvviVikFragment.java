/*
 * Lists audio items from EvviVikViewModel and handles preview, selection, rename and deletion for
 * them. setupViews builds the adapter wired to EvviVikActions codes 0 and 1, and observeViewModels
 * attaches codes 2 to 4 to the audio list and permission LiveData, so each loaded list reaches the
 * adapter through code 2. Deletion starts in onResult, which stores the Audio in selectedAudio. On
 * scoped storage it launches a MediaStore delete request through deleteRequestLauncher; otherwise
 * it shows DeleteFileDialog. onConfirm then removes whatever selectedAudio holds. EventBus events
 * and onResume keep the list in step with renames and removals made elsewhere.
 */
package app.evvivik;

import kotlin.LazyKt;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.NativeAdAdapter;
import app.media.WrapData;

import app.actions.UiActionLambda;

import app.audio.select.ObserverWrapper;

import app.dialog2.ConfirmCallback;
import app.dialog2.DeleteFileDialog;

import app.dialog3.MediaResultListener;

import app.imagepreview.ViewModelOwnerSupplier;

import app.listeners.DispatchingListener;

import app.media3.AppDirs;
import app.media3.MediaUtils;

import app.picker.adapter.MediaListAdapter;

import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;

import app.ads.ConfigLookup;

import app.ads.config.ModuleInfo;

import app.ui.binding.EvviVikBinding;

import L4.o0_2;
import androidx.lifecycle.ViewModelLazy;

import app.permission.UriPermissionHelper;

import app.prefs.SharedPrefs;

import rename.dialog.RenameDialogFragment;

import app.events.RemoveFileEvent;
import app.events.FileUpdateEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.text.StringBuilders;

import com.norderel.addmusictovideo.feature.main.MainViewModel;
import com.norderel.addmusictovideo.feature.my_creation.viewmodel.EvviVikViewModel;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The two interfaces give dialogs and the delete flow their entry points into this fragment;
 * onConfirm, onResult and onFileReady are the overrides they reach.
 */
public final class EvviVikFragment extends HiltFragmentBase<EvviVikBinding> implements ConfirmCallback, MediaResultListener {
   public final boolean backEnabled;
   /**
    * Null until setupViews runs; together with sharedPrefs it decides whether the adapter shows
    * ads.
    */
   public ModuleInfo billingManager;
   /**
    * Null until setupViews runs; action code 2, onResume and onUpdateFile each check for null
    * before using it.
    */
   public MediaListAdapter audioAdapter;
   public final ActivityResultLauncher deleteRequestLauncher;
   /**
    * Assigned by HiltFragmentBase.injectFragment during onAttach.
    */
   public SharedPrefs sharedPrefs;
   public final ViewModelLazy audioViewModel;
   public final ViewModelLazy mainViewModel;

   public EvviVikFragment() {
      // NONE gives the owner lazy no synchronization, which suits access from a single thread
      // only.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      final ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(14, this);
      final Lazy ownerLazy = LazyKt.lazy(mode, new FactoryLambda(ownerSupplier, 12));
      // Both view models are created on the first getValue through d_2.q. The audio one takes its
      // store, extras and factory from the shared ownerLazy; the main one takes them from three
      // ViewModelOwnerSupplier instances.
      this.audioViewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(EvviVikViewModel.class), new ViewModelStoreLambda(ownerLazy, 22), new ViewModelStoreLambda(ownerLazy, 23), new DefaultFactoryLambda(this, ownerLazy, 11));
      this.mainViewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelOwnerSupplier(11, this), new ViewModelOwnerSupplier(12, this), new ViewModelOwnerSupplier(13, this));
      this.backEnabled = true;
      // Registration happens in the constructor because activity-result launchers must be
      // registered before the fragment is created; the outcome goes to DispatchingListener(this,
      // 1).
      final ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DispatchingListener(this, 1));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.deleteRequestLauncher = launcher;
   }

   public final EvviVikViewModel getAudioViewModel() {
      // The first call creates the view model through the lazy, so the fragment must already be
      // attached.
      return (EvviVikViewModel)this.audioViewModel.getValue();
   }

   public final MainViewModel getMainViewModel() {
      return (MainViewModel)this.mainViewModel.getValue();
   }

   @Override
   public final void onFileReady(File file, long newUri) {
      // The file goes under bundle_data and the long under bundle_id. The dialog is shown on the
      // activity's fragment manager, not this fragment's child manager.
      RenameDialogFragment dialog = new RenameDialogFragment();
      Pair[] pairArray = new Pair[]{new Pair("bundle_data", file), new Pair("bundle_id", newUri)};
      dialog.setArguments(android.support.v4.media.session.b_2.c(pairArray));
      FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
      dialog.show(supportFragmentManager, RenameDialogFragment.class.getSimpleName());
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflates without attaching, then checks each required child in turn. missingId always
      // holds the id being checked, so the first absent view is the one named in the exception.
      View root = this.getLayoutInflater().inflate(2131558563, null, false);
      int missingId = 2131362452;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(root, 2131362452);
      if (icon != null) {
         missingId = 2131362606;
         ConstraintLayout layoutEmpty = (ConstraintLayout)ViewBindings.findChildViewById(root, 2131362606);
         if (layoutEmpty != null) {
            missingId = 2131363088;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, 2131363088);
            if (recyclerView != null) {
               missingId = 2131363253;
               // The icon and title must exist for the binding to be built, but the binding does
               // not keep them.
               TextView title = (TextView)ViewBindings.findChildViewById(root, 2131363253);
               if (title != null) {
                  return new EvviVikBinding((ConstraintLayout)root, layoutEmpty, recyclerView);
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResult(Parcelable audio) {
      // Any other Parcelable type is ignored.
      if (audio instanceof Audio) {
         EvviVikViewModel model = this.getAudioViewModel();
         // Stored before any confirmation is asked for, because onConfirm reads selectedAudio
         // instead of receiving the Audio.
         model.selectedAudio = (Audio)audio;
         // The request path needs API 30, where MediaStore.createDeleteRequest was added.
         // DeleteFileDialog is used only without scoped storage.
         if (AppDirs.isScopedStorage()) {
            if (Build.VERSION.SDK_INT >= 30) {
               ArrayList sourceSelection = new ArrayList();
               sourceSelection.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ((Audio)audio).getId()));
               UriPermissionHelper.grantUriPermissions(this.requireContext().getContentResolver(), (List)sourceSelection);
               ContentResolver contentResolver = this.requireContext().getContentResolver();
               Collection deletable = new ArrayList();

               // keep only the uris this app cannot write to itself
               for(Object uri : sourceSelection) {
                  // Mode 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION; any result other than 0
                  // (PERMISSION_GRANTED) puts the URI into the request.
                  if (this.requireActivity().checkUriPermission((Uri)uri, Binder.getCallingPid(), Binder.getCallingUid(), 2) != 0) {
                     deletable.add(uri);
                  }
               }

               PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, deletable);
               Intrinsics.checkNotNullExpressionValue(pendingIntent, "createDeleteRequest(...)");
               // Nothing is removed until the user allows the request: its result runs onConfirm.
               IntentSender intentSender = pendingIntent.getIntentSender();
               Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
               // No fill-in intent and zero flag mask and values; the launcher registered in the
               // constructor delivers the outcome.
               IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
               this.deleteRequestLauncher.launch(request);
            }
         } else {
            // Without scoped storage, deletion is confirmed in the in-app dialog on the child
            // fragment manager instead of a system request.
            DeleteFileDialog dialog = new DeleteFileDialog();
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialog.show(childFragmentManager, DeleteFileDialog.class.getSimpleName());
         }
      }

   }

   @Override
   public final void onConfirm() {
      // Does nothing if no Audio was stored, e.g. when onResult received a different Parcelable.
      Audio selected = this.getAudioViewModel().selectedAudio;
      if (selected != null) {
         EvviVikViewModel model = this.getAudioViewModel();
         long id = selected.getId();
         Context context = model.repository.context;
         String[] projection = {"_id", "_data"};
         // The WHERE clause is built from "_id IN (", the id and ")", and the same text is used
         // for the query and the delete, so both act on the same rows.
         StringBuilder selection = StringBuilders.concat("_id IN (", id, ")");
         try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // The query runs first so that the _data paths of the matched rows can be read for the
            // deletes from disk.
            Cursor cursor = contentResolver.query(uri, projection, selection.toString(), null, null);
            if (cursor != null) {
               try {
                  context.getContentResolver().delete(uri, selection.toString(), null);
                  cursor.moveToFirst();
                  while (!cursor.isAfterLast()) {
                     // Column 1 is _data in the projection; a null path makes new File throw
                     // NullPointerException, which only moves on to the next row.
                     String path = cursor.getString(1);
                     try {
                        new File(path).delete();
                        cursor.moveToNext();
                     } catch (SecurityException e) {
                        cursor.moveToNext();
                     } catch (NullPointerException e) {
                        cursor.moveToNext();
                     }
                  }
               } finally {
                  // Closed in finally, so a failed delete does not leak the cursor.
                  cursor.close();
               }
            }
            context.getContentResolver().notifyChange(Uri.parse("content://media"), null);
         } catch (SecurityException e) {
            Toast.makeText(this.requireContext(), this.getString(2131951875), 0).show();
            return;
         }
         // Reached whether or not the query returned a cursor.
         Toast.makeText(this.requireContext(), this.getString(2131952246), 0).show();
         // The file at the Audio's own URL is also removed directly, separate from the paths the
         // MediaStore rows gave.
         File file = new File(selected.getUrl());
         if (file.exists()) {
            file.delete();
         }
         o0_2.J(this.getAudioViewModel().audioList, selected);
      }
   }

   @Override
   public final void setupViews(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.setupViews(view, bundle);
      // The config is looked up by this fragment's qualified name; action code 2 and onResume read
      // it to decide adFree.
      this.billingManager = ConfigLookup.getConfigForNative("com.norderel.addmusictovideo.EvviVikFragment");
      // EvviVikActions code 0 opens the preview and code 1 the selection screen;
      // UiActionLambda(this, 5) is the adapter's second callback.
      this.audioAdapter = new MediaListAdapter(new EvviVikActions(this, 0), new UiActionLambda(this, 5), new EvviVikActions(this, 1), 0);
      this.audioAdapter.longPressEnabled = true;
      ((EvviVikBinding)this.getBinding()).recyclerView.setAdapter(this.audioAdapter);
   }

   @Override
   public final void observeViewModels() {
      // Observers are bound to this fragment's lifecycle, so they stop receiving values once it is
      // destroyed.
      LiveData audios = this.getAudioViewModel().audioList;
      // Each observer routes to an action code of EvviVikActions. videoReady reloads
      // whenever permission is held, while audioReady reloads only when the current list is empty.
      audios.observe(this, new ObserverWrapper(3, new EvviVikActions(this, 2)));
      final LiveData permissionLiveData = this.getMainViewModel().pendingState;
      permissionLiveData.observe(this, new ObserverWrapper(3, new EvviVikActions(this, 3)));
      final LiveData granted = this.getMainViewModel().permission;
      // Uses the default branch of EvviVikActions: it reloads only when the loaded list is empty.
      granted.observe(this, new ObserverWrapper(3, new EvviVikActions(this, 4)));
   }

   @Override
   public final boolean isBackEnabled() {
      return this.backEnabled;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onRemoveFile(RemoveFileEvent event) {
      // Any removal event reloads the whole list on the main thread; nothing in the event is read.
      Intrinsics.checkNotNullParameter(event, "event");
      this.getAudioViewModel().loadAudios();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The ad flag is recomputed on every resume with the same rule as action code 2, so a change
      // in premium status since the list was set is passed to the adapter.
      NativeAdAdapter adapter = this.audioAdapter;
      if (adapter != null) {
         SharedPrefs prefs = this.sharedPrefs;
         if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
         }

         boolean adFree;
         if (!prefs.isPremium()) {
            ModuleInfo moduleInfo = this.billingManager;
            Intrinsics.checkNotNull(moduleInfo);
            if (moduleInfo.isEnabled()) {
               adFree = false;
            } else {
               adFree = true;
            }
         } else {
            adFree = true;
         }
         adapter.refreshOnConnectivity(adFree);
      }

      // consume the pending reload flag
      boolean ready = MediaUtils.isReady;
      // Clearing before the reload means only the first resume after the flag is set triggers a
      // reload.
      MediaUtils.isReady = false;
      if (ready) {
         this.getAudioViewModel().loadAudios();
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onUpdateFile(FileUpdateEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      MediaListAdapter adapter = this.audioAdapter;
      if (adapter != null) {
         // Each adapter item whose Audio URL equals the old path gets the new file's name and
         // path, and only that row is redrawn.
         File oldFile = event.oldFile;
         Intrinsics.checkNotNullParameter(oldFile, "oldFile");
         File newFile = event.newFile;
         Intrinsics.checkNotNullParameter(newFile, "newFile");
         int index = 0;

         for (Object item : adapter.getItems()) {
            int next = index + 1;
            // index is an int, so it can turn negative only after Integer.MAX_VALUE items.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            Audio data = (Audio)((WrapData)item).data;
            // Exact string comparison: /a/b.mp3 and /a/./b.mp3 do not match. Items with null data
            // are skipped.
            if (data != null && Intrinsics.areEqual(data.getUrl(), oldFile.getPath())) {
               String name = newFile.getName();
               Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
               data.setName(name);
               String path = newFile.getPath();
               Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
               data.setUrl(path);
               // The loop continues after a match, so every entry with the old path is updated.
               adapter.notifyItemChanged(index);
            }
            index = next;
         }
      }

   }

   /** The list adapter and view model under the names the delete-result callback reads. */
   public final MediaListAdapter getListAdapter() {
      return this.audioAdapter;
   }

   public final EvviVikViewModel getViewModel() {
      return this.getAudioViewModel();
   }
}
