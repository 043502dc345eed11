/*
 * Comparator whose ordering is chosen once by a mode code. Mode 0 compares HLS client-defined
 * attributes, mode 1 compares track Formats, and any other mode compares strings as cipher suite
 * names.
 */
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.Comparator;

import okhttp3.CipherSuite;

public final class PlaylistComparator implements Comparator {
    /**
     * Fixed at construction. The elements compared must match the type this mode casts to, or
     * compare throws ClassCastException.
     */
    public final int mode;

    public PlaylistComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                return HlsMediaPlaylist.Interstitial.compareAttributes((HlsMediaPlaylist.ClientDefinedAttribute) obj4, (HlsMediaPlaylist.ClientDefinedAttribute) obj3);
            case 1:
                return BaseTrackSelection.compareFormats((Format) obj4, (Format) obj3);
            default:
                return CipherSuite.compareNames((String) obj4, (String) obj3);
        }
    }
}
