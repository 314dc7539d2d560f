/*
 * Holds the views of a players screen as public final fields of a data binding class. A subclass
 * passes in the root view and each child view, and the constructor stores each one unchanged so
 * callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayersBindingBase extends ViewDataBinding {

  public final CircleImageView backButton;

  public final CircleImageView createButton;

  public final AppCompatEditText inputField;

  public final AppCompatTextView headerText;

  public final LinearLayout headerLayout;

  public final RecyclerView playersList;

  public final AppCompatTextView lineHeaderText;

  public final AppCompatTextView lineSubHeaderText;

  public final AppCompatTextView infoText;

  public PlayersBindingBase(View _root, CircleImageView backButton, CircleImageView createButton,
      AppCompatEditText inputField, AppCompatTextView header,
      LinearLayout headerLayout, RecyclerView playersList,
      AppCompatTextView tvLineHeader, AppCompatTextView tvLineSubHeader, AppCompatTextView infoText) {
    // Passes no binding component and a local field count of 0, so no observable fields are
    // tracked here.
    super(null, _root, 0);
    this.backButton = backButton;
    this.createButton = createButton;
    this.inputField = inputField;
    this.headerText = header;
    this.headerLayout = headerLayout;
    this.playersList = playersList;
    this.lineHeaderText = tvLineHeader;
    this.lineSubHeaderText = tvLineSubHeader;
    this.infoText = infoText;
  }
}
