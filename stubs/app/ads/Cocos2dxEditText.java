// Stand-in for the cocos2d-x engine: the edit text that takes the soft keyboard's input for the GL view.
package app.ads;

import android.content.Context;
import android.widget.EditText;

public class Cocos2dxEditText extends EditText {

	public Cocos2dxEditText(Context context) {
		super(context);
	}
}
