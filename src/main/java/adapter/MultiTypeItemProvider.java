/*
 * One provider class serves many list layouts, chosen once by the viewType passed to the
 * constructor; getLayoutId and convert both switch on that same value, so each layout stays paired
 * with its binding code. Values 0 to 14 have their own layout and binding, and any other value
 * falls to a fallback layout whose binding shows an StkResBean image with a selection mark. Each
 * case casts the item to one bean type, so a list handed to a provider must hold only that type,
 * or convert throws ClassCastException. Images load through Glide, and app icons and labels come
 * from AppUtils, which reads a bean's name as a package name.
 */
package adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyAppBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.bean.MyReplaceBean;
import flc.ast.bean.MyStickerBean;

import stark.common.bean.StkResBean;

public final class MultiTypeItemProvider extends BaseItemProvider {
    /**
     * Fixed at construction; it picks both the layout and the binding branch for every item this
     * provider handles.
     */
    public final int viewType;

    public MultiTypeItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemViewType() {
        // Every value, including the default, returns 1, so all instances report the same item
        // view type whatever viewType they hold.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // A viewType such as 15 or -1 matches no case, leaves the switch and gets the fallback id
        // below, which pairs with the default branch of convert.
        switch (viewType) {
            case 0:
                return 2131558643;
            case 1:
                return 2131558659;
            case 2:
                return 2131558644;
            case 3:
                return 2131558645;
            case 4:
                return 2131558646;
            case 5:
                return 2131558647;
            case 6:
                return 2131558648;
            case 7:
                return 2131558650;
            case 8:
                return 2131558651;
            case 9:
                return 2131558652;
            case 10:
                return 2131558657;
            case 11:
                return 2131558658;
            case 12:
                return 2131558660;
            case 13:
                return 2131558661;
            case 14:
                return 2131558662;
        }
        return 2131558664;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
                // Both branches of the check below set the overlay image, so a reused holder never
                // keeps the previous item's checked state.
                SelectMediaEntity entity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(2131362224));
                if (entity.isChecked()) {
                    helper.setImageResource(2131362225, 2131230972);
                } else {
                    helper.setImageResource(2131362225, 2131230962);
                }
                break;
            case 1:
                MyReplaceBean myReplaceBean = (MyReplaceBean) item;
                // The holder is kept out of reuse because each bind adds a new watcher; a reused
                // holder would keep an old watcher writing into the previous bean.
                helper.setIsRecyclable(false);
                Glide.with(helper.itemView).load(myReplaceBean.getImg()).into((ImageView) helper.getView(2131362268));
                // With a nested bean, the name is taken from its app on every bind; only the row
                // whose app was just picked binds again, so names typed in other rows stay.
                if (myReplaceBean.getBean() != null) {
                    helper.setImageDrawable(2131362237, AppUtils.getAppIcon(myReplaceBean.getBean().getName()));
                    myReplaceBean.setName(AppUtils.getAppName(myReplaceBean.getBean().getName()));
                }
                EditText etName = helper.getView(2131362044);
                // The text is set before the watcher is added, so filling in the stored name does
                // not call the new watcher back.
                etName.setText(myReplaceBean.getName());
                // Each keystroke copies the field's text into the bean, so the bean, not the view,
                // holds the name the user typed.
                etName.addTextChangedListener(new ReplaceNameWatcher(myReplaceBean));
                break;
            case 2:
                MyAppBean bean = (MyAppBean) item;
                // The same package name gives both the icon and the label; cases 3 and 12 read it
                // the same way.
                helper.setImageDrawable(2131362230, AppUtils.getAppIcon(bean.getName()));
                helper.setText(2131363441, AppUtils.getAppName(bean.getName()));
                break;
            case 3:
                MyAppBean appBean = (MyAppBean) item;
                helper.setImageDrawable(2131362231, AppUtils.getAppIcon(appBean.getName()));
                break;
            case 4:
                // Here the item itself is a drawable resource id, boxed as Integer.
                helper.setImageResource(2131362234, (Integer) item);
                break;
            case 5:
                StkResBean stkResBean = (StkResBean) item;
                Glide.with(helper.itemView).load(stkResBean.getThumbUrl()).into((ImageView) helper.getView(2131362242));
                break;
            case 6:
                MyColorBean colorBean = (MyColorBean) item;
                helper.setBackgroundColor(2131363448, Color.parseColor(colorBean.getColor()));
                if (colorBean.isSelect()) {
                    // INVISIBLE keeps the mark's space in the layout, so swatches do not shift
                    // when the selection changes.
                    helper.getView(2131362243).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362243).setVisibility(View.INVISIBLE);
                }
                // This is an exact, case-sensitive string match: "#FFFFFF" shows the extra view,
                // while "#ffffff" or "#FFFFFFFF" leave it GONE.
                if (colorBean.getColor().equals("#FFFFFF")) {
                    helper.getView(2131362244).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362244).setVisibility(View.GONE);
                }
                break;
            case 7:
                StkResBean libraryIconBean = (StkResBean) item;
                Glide.with(getContext()).load(libraryIconBean.getUrl()).into((ImageView) helper.getView(2131362264));
                break;
            case 8:
                StkResBean selIconBean = (StkResBean) item;
                Glide.with(getContext()).load(selIconBean.getUrl()).into((ImageView) helper.getView(2131362266));
                // The selection mark follows the bean's selected flag on every bind, so recycled
                // rows show the current item's state.
                if (selIconBean.isSelected()) {
                    helper.getView(2131362267).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362267).setVisibility(View.INVISIBLE);
                }
                break;
            case 9:
                StkResBean iconBean = (StkResBean) item;
                Glide.with(helper.itemView).load(iconBean.getUrl()).into((ImageView) helper.getView(2131362269));
                break;
            case 10:
                MyPictureFilterBean filterBean = (MyPictureFilterBean) item;
                helper.setText(2131363466, filterBean.getName());
                ((ImageFilterView) helper.getView(2131362302)).setColorFilter(Color.parseColor(filterBean.getColor()), PorterDuff.Mode.LIGHTEN);
                if (filterBean.isSelect()) {
                    helper.getView(2131362303).setVisibility(View.VISIBLE);
                    helper.setTextColor(2131363466, Color.parseColor("#FFFFFFFF"));
                } else {
                    helper.getView(2131362303).setVisibility(View.INVISIBLE);
                    helper.setTextColor(2131363466, Color.parseColor("#FFFFFFFF"));
                }
                break;
            case 11:
                StkResBean recommendBean = (StkResBean) item;
                Glide.with(getContext()).load(recommendBean.getUrl()).into((ImageView) helper.getView(2131362308));
                break;
            case 12:
                MyAppBean selAppBean = (MyAppBean) item;
                helper.setImageDrawable(2131362313, AppUtils.getAppIcon(selAppBean.getName()));
                helper.setText(2131363471, AppUtils.getAppName(selAppBean.getName()));
                break;
            case 13:
                MyStickerBean stickerBean = (MyStickerBean) item;
                helper.setImageResource(2131362317, stickerBean.getImg());
                break;
            case 14:
                StkResBean textStyleBean = (StkResBean) item;
                Glide.with(getContext()).load(textStyleBean.getUrl()).into((ImageView) helper.getView(2131362321));
                break;
            default:
                // Reached by any viewType outside 0 to 14; GONE removes the selection mark's space
                // when the item is not selected.
                StkResBean wallpaperBean = (StkResBean) item;
                Glide.with(getContext()).load(wallpaperBean.getUrl()).into((ImageView) helper.getView(2131362332));
                if (wallpaperBean.isSelected()) {
                    helper.getView(2131362333).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362333).setVisibility(View.GONE);
                }
                break;
        }

    }
}
