package app.lookup;

import android.view.View;

public interface ViewLookup {
   View findView(int id);

   String getText(int id);
}
