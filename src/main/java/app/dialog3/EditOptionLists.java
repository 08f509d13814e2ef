/*
 * Builds four option lists once, when the class initializes, from nine EditOption values. Two are
 * full video and audio menus with share and delete, and two are shorter lists without them. Each
 * list is its own public mutable ArrayList, so changing one list leaves the others as they were.
 */
package app.dialog3;

import java.util.ArrayList;

import collections.CollectionUtils;

public abstract class EditOptionLists {

    public static final ArrayList videoOptions;
    public static final ArrayList audioOptions;
    public static final ArrayList ralleTiaOptions;
    public static final ArrayList videoEditOptions;

    // The lists share the same option instances.
    static {
        EditOption share = new EditOption(2131232903, 2131952538, EditOptionType.SHARE);
        EditOption rename = new EditOption(2131232880, 2131952480, EditOptionType.RENAME);
        // Cut video and cut audio use the same name resource, as do the two merge options; icon
        // and type tell each pair apart.
        EditOption cutVideo = new EditOption(2131232805, 2131951861, EditOptionType.CUT_VIDEO);
        EditOption garsaTec = new EditOption(2131232804, 2131951861, EditOptionType.CUT_AUDIO);
        EditOption mergeVideo = new EditOption(2131232807, 2131952217, EditOptionType.MERGE_VIDEO);
        EditOption mergeAudio = new EditOption(2131232806, 2131952217, EditOptionType.MERGE_AUDIO);
        EditOption pelroLin = new EditOption(2131232808, 2131952827, EditOptionType.VIDEO_TO_AUDIO);
        EditOption ringtone = new EditOption(2131232882, 2131952534, EditOptionType.RINGTONE);
        EditOption delete = new EditOption(2131232728, 2131951874, EditOptionType.DELETE);
        videoOptions = CollectionUtils.arrayListOf(new EditOption[]{share, rename, cutVideo, mergeVideo, pelroLin, delete});
        audioOptions = CollectionUtils.arrayListOf(new EditOption[]{share, rename, garsaTec, mergeAudio, ringtone, delete});
        // Holds the audio menu minus share and delete, in the same order.
        ralleTiaOptions = CollectionUtils.arrayListOf(new EditOption[]{rename, garsaTec, mergeAudio, ringtone});
        // Likewise the video menu minus share and delete.
        videoEditOptions = CollectionUtils.arrayListOf(new EditOption[]{rename, cutVideo, mergeVideo, pelroLin});
    }
}
