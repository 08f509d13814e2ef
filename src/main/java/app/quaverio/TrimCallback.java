/*
 * Routes each of the trim dialog's observed values to its seekbar panel, with one callback
 * instance per observer chosen by index. Every call fetches the binding and the view model from
 * the owner again, so nothing is cached between calls. The position is pulled back into the chosen
 * range, and the start, end and length labels are rebuilt from the view model's live values.
 */
package app.quaverio;

import android.widget.TextView;

import app.player.AudioPlayerViewModel;
import app.ui.binding.SeekbarPanelBinding;
import app.util.TimeFormatter;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sticker time dialog's observers, by index: 0 position, 1 total time (stateLive), 2 start,
 * 3 end, 4 playing, 5 progress (the dialog is cancelable only while nothing is in progress).
 */
public final class TrimCallback extends Lambda implements Function1 {
    public final TrimDialogFragment owner;
    public final int index;

    public TrimCallback(TrimDialogFragment owner, int index) {
        // Arity 1 matches Function1: each observer hands over exactly one value.
        super(1);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekbarPanelBinding binding = owner.requireBinding();
        AudioPlayerViewModel viewModel = owner.getTrimViewModel();
        // Any index above 4 reaches the default branch, which reads the value as a Boolean.
        switch (index) {
            case 0: {
                // Unboxing here, and in the two getValue calls below, throws NullPointerException
                // on a null value.
                int position = (Integer) obj;
                int start = viewModel.startLive.getValue();
                int end = viewModel.endLive.getValue();
                // Outside the chosen range playback goes back to its start.
                if (position < start || position > end) {
                    // For example, with a start of 2000 and an end of 8000, a position of 9000
                    // seeks the player to 2000, and the seekbar shows 2000.
                    position = start;
                    viewModel.seekTo(position);
                }
                binding.timeSeekbar.setCurrentProgress(position);
                return Unit.INSTANCE;
            }
            case 1:
                // The total time becomes the seekbar's maximum, so positions are drawn against the
                // full length.
                binding.timeSeekbar.setMaxProgress((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                // The value passed in is ignored; the label reads startLive. The length is
                // refreshed too, because moving the start changes it.
                binding.textTwo.setText(TimeFormatter.formatDuration(viewModel.startLive.getValue()));
                setDuration(binding.textThree, viewModel);
                return Unit.INSTANCE;
            case 3:
                setDuration(binding.textThree, viewModel);
                // The end label is textOne; the length is refreshed first, in the same way as in
                // case 2.
                binding.textOne.setText(TimeFormatter.formatDuration(viewModel.endLive.getValue()));
                return Unit.INSTANCE;
            case 4:
                // The selected state of frameSeven follows the playing flag.
                binding.frameSeven.setSelected((Boolean) obj);
                return Unit.INSTANCE;
            default:
                owner.setCancelable(!((Boolean) obj));
                return Unit.INSTANCE;
        }
    }

    // Whole seconds of the chosen range, e.g. 5750 ms shows as 5 s.
    private void setDuration(TextView textView, AudioPlayerViewModel viewModel) {
        // Dividing before multiplying back by 1000 drops the partial second before the value goes
        // into R.string.label_second.
        textView.setText(owner.getString(R.string.label_second, android.support.v4.media.session.b_2.B(viewModel.getSegmentDuration() / 1000 * 1000L)));
    }
}
