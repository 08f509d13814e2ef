package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.rewarddialog.RewardDialogComponent;
import app.rewarddialog.RewardComponent;
import app.edittrack.EditComponent;
import app.edittrack.TrackComponent;
import app.selectmusic.SelectMusicComponent;
import app.lanvibex.LanviBexComponent;
import app.audio.select.SolneLorComponent;
import app.music.adapter.MusicAdapterComponent;
import app.music.callbacks.MusicCallbackComponent;
import app.music.callbacks.MusicListenerComponent;
import app.items.ItemComponent;
import solnelor.SolneLorHost;
import solnelor.MusicSelectHolder;
import solnelor.SolneLorHolder;
import solnelor.SelectMusicListener;
import rename.dialog.RenameComponent;
import app.vip.VipComponent;
import app.dialog3.ActivityEntryPoint;
import app.dialog3.DialogComponent;
import app.convert.ComponentEntryPoint;
import app.actions.ActionComponent;
import app.editor.text.TextComponent;
import app.hilt.HiltComponent;
import app.hilt.HiltEntryPoint;
import app.hilt.HiltBinding;
import app.fragments.FragmentsComponent;
import image.video.VideoComponent;
import app.quaverio.preview.PreviewComponent;
import app.imagepreview.ImagePreviewComponent;
import app.evvivik.CreationComponent;
import app.evvivik.CreationListener;
import app.ui.UiComponent;
import app.screens.ScreenComponent;
import app.images.ImageComponent;
import app.media.timeline.TimelineComponent;
import app.quaverio.QuaveRioPageComponent;
import videocut.ui.VideoCutComponent;
import app.fade.FadeComponent;
import app.video.edit.VideoEditComponent;
import app.video.edit.VideoEditListener;
import editorui.EditorComponent;
import app.trim.TrimComponent;
import app.layers.LayerComponent;
import app.volume.VolumeComponent;
import app.volume.VolumeListener;

/**
 * Implements many per-screen interfaces but declares no methods of its own. It only carries the
 * app and activity components it was built with.
 */
public final class FragmentComponent extends app.di.SelectMusicFragment_GeneratedInjector implements RewardDialogComponent, RewardComponent, EditComponent, TrackComponent, SelectMusicComponent, LanviBexComponent, SolneLorComponent, MusicAdapterComponent, MusicCallbackComponent, MusicListenerComponent, ItemComponent, SolneLorHost, SelectMusicListener, MusicSelectHolder, SolneLorHolder, RenameComponent, VipComponent, ActivityEntryPoint, DialogComponent, ComponentEntryPoint, ActionComponent, TextComponent, HiltComponent, HiltEntryPoint, HiltBinding, FragmentsComponent, VideoComponent, PreviewComponent, ImagePreviewComponent, CreationComponent, CreationListener, UiComponent, ScreenComponent, ImageComponent, TimelineComponent, QuaveRioPageComponent, VideoCutComponent, FadeComponent, VideoEditComponent, VideoEditListener, EditorComponent, TrimComponent, LayerComponent, VolumeComponent, VolumeListener, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    /**
     * Both are stored as given, without null checks, and nothing checks that the two components
     * belong together.
     */
    public FragmentComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        super(activityComponent);
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
