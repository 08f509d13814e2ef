/*
 * Immutable value holder that bundles four query wrappers and one AudioRepositoryHolder so they
 * travel as one object. It adds no behaviour beyond storage. It gives value semantics: equals
 * compares the six fields pairwise, hashCode folds them with the multiplier 31, and toString
 * prints each one by name.
 */
package app.offline;

import app.repository.AudioRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineDetailCases {
   public final SongsQuery getOnlineSongs;
   public final TagQuery getOnlineSongsWithTag;
   public final AudioRepositoryHolder getTags;
   public final SongsQuery insertOnlineSongs;
   public final TagQuery insertTags;
   public final SongsQuery insertSongTags;

   public OfflineDetailCases(SongsQuery getOnlineSongs, TagQuery getOnlineSongsWithTag, AudioRepositoryHolder getTags, SongsQuery insertOnlineSongs, TagQuery insertTags, SongsQuery insertSongTags) {
      this.getOnlineSongs = getOnlineSongs;
      this.getOnlineSongsWithTag = getOnlineSongsWithTag;
      this.getTags = getTags;
      this.insertOnlineSongs = insertOnlineSongs;
      this.insertTags = insertTags;
      this.insertSongTags = insertSongTags;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfflineDetailCases)) {
         return false;
      } else {
         OfflineDetailCases cases = (OfflineDetailCases)other;
         // Fields are compared in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.getOnlineSongs, cases.getOnlineSongs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getOnlineSongsWithTag, cases.getOnlineSongsWithTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getTags, cases.getTags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.insertOnlineSongs, cases.insertOnlineSongs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.insertTags, cases.insertTags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.insertSongTags, cases.insertSongTags)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Starts with getOnlineSongs*31, then adds each following field and multiplies by 31, with
      // insertSongTags added last unmultiplied; if every field hashed to 1 the result would be
      // 29583456, and larger values wrap silently in int. Each field's hashCode is called
      // directly, so every field must be non-null here.
      return this.insertSongTags.hashCode() + (this.insertTags.hashCode() + (this.insertOnlineSongs.hashCode() + (this.getTags.hashCode() + (this.getOnlineSongsWithTag.hashCode() + this.getOnlineSongs.hashCode() * 31) * 31) * 31) * 31) * 31;
   }

   public String toString() {
      // SongsQuery and TagQuery define no toString, so those fields print as class name plus hash
      // code.
      return "OfflineDetailCases(getOnlineSongs=" + this.getOnlineSongs + ", getOnlineSongsWithTag=" + this.getOnlineSongsWithTag + ", getTags=" + this.getTags + ", insertOnlineSongs=" + this.insertOnlineSongs + ", insertTags=" + this.insertTags + ", insertSongTags=" + this.insertSongTags + ")";
   }
}
