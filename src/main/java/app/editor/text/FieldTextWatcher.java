/*
 * One TextWatcher type serves four screens, chosen by the type code given with the owner object,
 * which the code casts to that screen's class on each call. Only onTextChanged acts: type 0
 * mirrors text into a preview, type 1 checks a new file name for an audio file, type 2 filters
 * search results, and any other type checks a rename field. The before and after hooks return at
 * once for every type. The owner's view binding must already exist when the first text change
 * arrives.
 */
package app.editor.text;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity;
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel;
import com.norderel.addmusictovideo.model.Audio;

import app.dialog2.RenameFileDialog;
import app.aldatro.TrimRangeAdapter;
import app.ui.binding.SearchMusicBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.FragmentTextEditBinding;

import app.media3.FileExtension;

import rename.dialog.RenameDialogFragment;

import util.TextNormalizer;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FieldTextWatcher implements TextWatcher {
    public final int type;
    /**
     * Cast to the screen class that matches type on every call, so a mismatched pair throws
     * ClassCastException at the first keystroke.
     */
    public final Object owner;

    public FieldTextWatcher(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String path;
        switch (this.type) {
            case 0:
                // Type 0 copies each change straight into tvPreview; a binding that was never set
                // raises Kotlin's uninitialized-property exception instead of a
                // NullPointerException.
                TextEditDialogFragment textEditDialogFragment = (TextEditDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                FragmentTextEditBinding fragmentTextEditBinding = textEditDialogFragment.binding;
                if (fragmentTextEditBinding != null) {
                    fragmentTextEditBinding.tvPreview.setText(charSequence);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                RenameFileDialog renameFileDialog = (RenameFileDialog) this.owner;
                // The name is rejected if it is empty, ends with a dot (checked untrimmed, so
                // "song. " passes this test), contains a backslash after trimming, or has any
                // match for invalidCharsRegex anywhere; each rejection shows the same message and
                // disables textB.
                if (String.valueOf(charSequence).length() == 0 || StringsKt.endsWith(String.valueOf(charSequence), ".", false) || StringsKt.contains(StringsKt.trim(String.valueOf(charSequence)).toString(), "\\", false) || renameFileDialog.invalidCharsRegex.toPattern().matcher(String.valueOf(charSequence)).find()) {
                    TextView tvError = ((EditFormBinding) renameFileDialog.getViewBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
                    d_2.J(tvError);
                    ((EditFormBinding) renameFileDialog.getViewBinding()).tvError.setText(renameFileDialog.getString(R.string.ui_invalid_char_name));
                    ((EditFormBinding) renameFileDialog.getViewBinding()).textB.setEnabled(false);
                    return;
                }
                Audio audio = renameFileDialog.audio;
                // With no audio loaded, the directory part becomes empty and the extension falls
                // back to the MP3 value, so the name is checked as a bare file name.
                String audioPath = audio == null ? "" : audio.getUrl();
                String audioMimeType = renameFileDialog.audio == null ? FileExtension.MP3.getValue() : FilesKt.getExtension(new File(renameFileDialog.audio.getUrl()));
                // Dots are stripped so that one dot is added below, whether or not the extension
                // value carries its own.
                String substring = StringsKt.replace(audioMimeType, ".", "", false);
                try {
                    StringBuilder sb = new StringBuilder();
                    // Keeps the directory up to and including the last slash; for
                    // "/sdcard/Music/song.mp3" typed as "track" the new path is
                    // "/sdcard/Music/track.mp3", and a URL with no slash gives "track.mp3".
                    String substring2 = audioPath.substring(0, StringsKt.lastIndexOf(audioPath, "/", StringsKt.getLastIndex(audioPath), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    sb.append(substring2);
                    sb.append(charSequence);
                    sb.append('.');
                    sb.append(substring);
                    path = sb.toString();
                } catch (Exception e) {
                    path = "";
                }
                // A path that was built always holds at least the added dot, so only the exception
                // path reaches this branch.
                if (path.length() == 0) {
                    TextView tvError2 = ((EditFormBinding) renameFileDialog.getViewBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError2, "tvError");
                    d_2.J(tvError2);
                    ((EditFormBinding) renameFileDialog.getViewBinding()).tvError.setText(renameFileDialog.getString(2131951932));
                    ((EditFormBinding) renameFileDialog.getViewBinding()).textB.setEnabled(false);
                    return;
                }
                // Renaming onto an existing file is refused, so the confirm button stays off until
                // the name is free.
                if (new File(path).exists()) {
                    TextView tvError3 = ((EditFormBinding) renameFileDialog.getViewBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError3, "tvError");
                    d_2.J(tvError3);
                    ((EditFormBinding) renameFileDialog.getViewBinding()).tvError.setText(renameFileDialog.getString(R.string.ui_file_exists));
                    ((EditFormBinding) renameFileDialog.getViewBinding()).textB.setEnabled(false);
                    return;
                }
                // Reached only when every check passes; this is the only branch that turns textB
                // back on.
                TextView tvError4 = ((EditFormBinding) renameFileDialog.getViewBinding()).tvError;
                Intrinsics.checkNotNullExpressionValue(tvError4, "tvError");
                d_2.w(tvError4);
                ((EditFormBinding) renameFileDialog.getViewBinding()).textB.setEnabled(true);
                return;
            case 2:
                SearchMusicActivity searchMusicActivity = (SearchMusicActivity) this.owner;
                // A null sequence counts as non-empty here, so btnClear goes to d_2.J for both
                // null and non-empty text.
                if (charSequence != null && charSequence.length() == 0) {
                    ImageView btnClear = ((SearchMusicBinding) searchMusicActivity.getBinding()).btnClear;
                    Intrinsics.checkNotNullExpressionValue(btnClear, "btnClear");
                    d_2.v(btnClear);
                } else {
                    ImageView btnClear2 = ((SearchMusicBinding) searchMusicActivity.getBinding()).btnClear;
                    Intrinsics.checkNotNullExpressionValue(btnClear2, "btnClear");
                    d_2.J(btnClear2);
                }
                if (charSequence != null) {
                    SearchMusicActivity searchMusicActivity2 = searchMusicActivity;
                    int i4 = SearchMusicActivity.ZERO_VALUE;
                    // Filtering runs only when the view model already has results and the adapter
                    // exists; otherwise the keystroke changes nothing in the list.
                    List list = (List) ((SearchMusicViewModel) searchMusicActivity2.viewModelDelegate.getValue()).results.getValue();
                    if (list != null) {
                        TrimRangeAdapter trimRangeAdapter = searchMusicActivity2.searchAdapter;
                        if (trimRangeAdapter != null) {
                            // The results must be an ArrayList, because this cast throws for any
                            // other List type.
                            ArrayList audios = (ArrayList) list;
                            String content = charSequence.toString();
                            // The adapter's filteredList is reused and cleared on every keystroke,
                            // so matches from the previous query never carry over.
                            ArrayList filteredList = (ArrayList) trimRangeAdapter.filteredList;
                            filteredList.clear();
                            // An empty query restores the full result list and does not call
                            // onSearchEmpty.
                            if (TextUtils.isEmpty(content)) {
                                trimRangeAdapter.setItems(audios);
                            } else {
                                // Case-insensitive match on the normalized audio name
                                for (Audio item : (ArrayList<Audio>) audios) {
                                    // Both sides go through the same normalizer, so a query such
                                    // as "rock" matches a name that normalizes to "Rock Anthem".
                                    if (StringsKt.contains(TextNormalizer.normalize(item.getName()), TextNormalizer.normalize(content), true)) {
                                        filteredList.add(item);
                                    }
                                }
                                Function1 onSearchEmpty = trimRangeAdapter.onSearchEmpty;
                                // With no matches, the adapter's items are left as they were and
                                // only onSearchEmpty(true) is sent; the caller decides what to
                                // show.
                                if (filteredList.size() > 0) {
                                    trimRangeAdapter.setItems(filteredList);
                                    onSearchEmpty.invoke(Boolean.FALSE);
                                } else {
                                    onSearchEmpty.invoke(Boolean.TRUE);
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any type code other than 0 to 2 lands here, so this rename dialog is the
                // fallback for unknown codes.
                RenameDialogFragment renameDialogFragment = (RenameDialogFragment) this.owner;
                String s = String.valueOf(charSequence);
                // Unlike type 1, the ending dot is checked on the trimmed text, so "name. " is
                // rejected here.
                if (!StringsKt.endsWith(StringsKt.trim(s).toString(), ".", false) && s.length() != 0 && !renameDialogFragment.invalidCharsRegex.toPattern().matcher(s).find() && !StringsKt.contains(StringsKt.trim(s).toString(), "\\", false)) {
                    // initialName is updated only for valid input, so after a rejected edit it
                    // still holds the last valid name.
                    renameDialogFragment.initialName = s;
                    TextView tvError5 = ((EditFormBinding) renameDialogFragment.getViewBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError5, "tvError");
                    d_2.w(tvError5);
                    RenameDialogFragment.setConfirmEnabled(renameDialogFragment, true);
                    return;
                }
                // All three rejection branches below set the same ui_invalid_char_name message, so
                // the split only decides the order of the checks.
                TextView tvError6 = ((EditFormBinding) renameDialogFragment.getViewBinding()).tvError;
                Intrinsics.checkNotNullExpressionValue(tvError6, "tvError");
                d_2.J(tvError6);
                if (StringsKt.endsWith(StringsKt.trim(s).toString(), ".", false)) {
                    ((EditFormBinding) renameDialogFragment.getViewBinding()).tvError.setText(renameDialogFragment.getString(R.string.ui_invalid_char_name));
                } else if (s.length() == 0) {
                    ((EditFormBinding) renameDialogFragment.getViewBinding()).tvError.setText(renameDialogFragment.getString(R.string.ui_invalid_char_name));
                } else {
                    ((EditFormBinding) renameDialogFragment.getViewBinding()).tvError.setText(renameDialogFragment.getString(R.string.ui_invalid_char_name));
                }
                // The confirm button is disabled through the fragment's own helper, unlike type 1,
                // which toggles textB directly.
                RenameDialogFragment.setConfirmEnabled(renameDialogFragment, false);
                return;
        }
    }
}
