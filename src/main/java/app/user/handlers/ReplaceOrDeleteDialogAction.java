/*
 * Fills a bottom menu with a replace option and a delete option for one photo when invoked. Both
 * options get listeners built from the same menu, fragment and photo, each with order 0, which for
 * MenuClickListener selects its photo-delete branch.
 */
package app.user.handlers;

import app.trace.TraceLog;

import com.talbetix.soulu.user.model.PhotoModel;
import com.talbetix.soulu.user.ui.BottomMenuFragment;
import com.talbetix.soulu.user.ui.PhotoEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceOrDeleteDialogAction implements Function0<Unit> {
    /**
     * The menu is both the target of addOption and handed to each listener, so a click on an
     * option can dismiss it.
     */
    public final BottomMenuFragment menuFragment;
    public final PhotoEditFragment photoEditFragment;
    public final PhotoModel photoModel;

    public ReplaceOrDeleteDialogAction(BottomMenuFragment bottomMenuFragment, PhotoEditFragment photoEditFragment, PhotoModel photoModel) {
        super();
        this.menuFragment = bottomMenuFragment;
        this.photoEditFragment = photoEditFragment;
        this.photoModel = photoModel;
    }

    public final Unit invoke() {
        TraceLog.beginTrace("showReplaceOrDeleteDialog$lambda$7", "com/talbetix/soulu/user/ui/PhotoEditFragment");
        BottomMenuFragment bottomMenuFragment = this.menuFragment;
        int replaceIcon = com.talbetix.soulu.R.drawable.ic_user_photo_replace;
        PhotoEditFragment photoEditFragment = this.photoEditFragment;
        // The replace option is added first, then the delete option.
        bottomMenuFragment.addOption(replaceIcon, photoEditFragment.getString(com.talbetix.soulu.R.string.user_photo_replace), new UserHeaderClickListener(this.menuFragment, photoEditFragment, this.photoModel, 0));
        this.menuFragment.addOption(com.talbetix.soulu.R.drawable.ic_user_photo_delete, this.photoEditFragment.getString(com.talbetix.soulu.R.string.user_photo_delete), new MenuClickListener(this.menuFragment, this.photoEditFragment, this.photoModel, 0));
        // Unit.INSTANCE is the value a Function0<Unit> has to return.
        Unit item = Unit.INSTANCE;
        TraceLog.endTrace("showReplaceOrDeleteDialog$lambda$7", "com/talbetix/soulu/user/ui/PhotoEditFragment");
        return item;
    }
}
