/*
 * Opens the app's screens from anywhere through static helpers, one per target screen. Each helper
 * first calls Utils.isRePress() and does nothing when it returns true, so a quick second tap does
 * not open the screen twice. Otherwise it hands a Runnable to runOnUiThread on the activity that
 * BaseActivity.getInstance() returns. That Runnable builds an explicit Intent, copies the
 * arguments into extras under fixed string keys and starts the screen from the caller's context.
 * Helpers that take an Activity start the screen for a result under one of the request codes
 * declared at the top, and the caller's onActivityResult must compare against those codes.
 */
package com.velsalio.korean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velsalio.korean.activity.AddrealCheckActivity;
import com.velsalio.korean.activity.BoardDetailActivity;
import com.velsalio.korean.activity.FastShopSelectActivity;
import com.velsalio.korean.activity.FastSingSelectActivity;
import com.velsalio.korean.activity.FastSpotSecletActivity;
import com.velsalio.korean.activity.ForumMainActivity;
import com.velsalio.korean.activity.ForumPostActivity;
import com.velsalio.korean.activity.LoginActivity;
import com.velsalio.korean.activity.MainActivity;
import com.velsalio.korean.activity.ModifyNicknameActivity;
import com.velsalio.korean.activity.ModifySexActivity;
import com.velsalio.korean.activity.MyTopicListActivity;
import com.velsalio.korean.activity.PersonalInfoActivity;
import com.velsalio.korean.activity.PosterMainActivity;
import com.velsalio.korean.activity.SearchTopicsActivity;
import com.velsalio.korean.activity.SetPwdActivity;
import com.velsalio.korean.activity.TravelAppraiseActivity;
import com.velsalio.korean.activity.TravelCustomActivity;
import com.velsalio.korean.activity.TravelLogisticsDetailActivity;
import com.velsalio.korean.activity.TravelMainActivity;
import com.velsalio.korean.activity.TravelOrderDetailActivity;
import com.velsalio.korean.activity.TravelShopDetailActivity;
import com.velsalio.korean.activity.TravelShopListActivity;
import com.velsalio.korean.activity.TravelSingDetailActivity;
import com.velsalio.korean.activity.TravelSingListActivity;
import com.velsalio.korean.activity.TravelSpotDetailActivity;
import com.velsalio.korean.activity.TravelSpotListActivity;
import com.velsalio.korean.activity.WeddingActivity;
import com.velsalio.korean.activity.WeddingClassActivity;
import com.velsalio.korean.activity.WeddingConfirmActivity;
import com.velsalio.korean.activity.WeddingDayDetailActivity;
import com.velsalio.korean.activity.WeddingDetailActivity;
import com.velsalio.korean.activity.WeddingGetdaysActivity;
import com.velsalio.korean.activity.WeddingGoPayActivity;
import com.velsalio.korean.activity.WeddingOrderActivity;
import com.velsalio.korean.activity.WeddingPayActivity;
import com.velsalio.korean.activity.WeddingSucTipActivity;
import com.velsalio.korean.bean.TravelOrderDataBean;
import com.velsalio.korean.util.Utils;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * All members are static, so callers write Manager.toXxx(...) without an instance. The only shared
 * state is the request codes below, and they are constants.
 */
public class Manager {
    /**
     * The two-argument toPhotoPickerActivity passes this code to startActivityForResult, and the
     * caller's onActivityResult sees it as requestCode when the picker returns.
     */
    public static final int PHOTOPICKER_REQUEST_CODE=2;
    /**
     * These codes go through the three-argument toPhotoPickerActivity, so a screen that runs more
     * than one picker gets each result under its own code. For example, 5 is the code for the
     * picker started with PHOTOPICKER_REQUEST_TWO.
     */
    public static final int PHOTOPICKER_REQUEST_ONE=4;
    public static final int PHOTOPICKER_REQUEST_TWO=5;
    public static final int PHOTOPICKER_REQUEST_THREE=6;
    /**
     * Each select helper passes exactly one of these three codes to startActivityForResult, so
     * onActivityResult can tell a spot result (1) from a shop result (3).
     */
    public final static int FAST_SPOT_REQUEST_CODE = 1;
    public final static int FAST_SING_REQUEST_CODE = 2;
    public final static int FAST_SHOP_REQUEST_CODE = 3;

    /**
     * Sends phone and url as the String extras "phone" and "url", and the screen must read them
     * under those exact keys. A null argument is stored as a null extra, not dropped.
     */
    public static void toSetPwdActivity(final Context context, final String phone, final String url){
        // The guard runs on the calling thread before anything is posted. When Utils.isRePress()
        // returns true the call is dropped: no Intent is built and the caller is not told. Every
        // helper below starts with the same check.
        if (!Utils.isRePress()) {
            // runOnUiThread runs the Runnable at once when called on the main thread and queues it
            // otherwise, so these helpers can be called from background callbacks.
            // BaseActivity.getInstance() must return an activity here, or the call throws
            // NullPointerException before any screen starts. The parameters are final because the
            // anonymous Runnable captures them.
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, SetPwdActivity.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("url",url);
                    // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity. Android
                    // requires that flag when startActivity is called from a non-Activity context
                    // such as the application.
                    context.startActivity(intent);
                }
            });
        }
    }
    /**
     * Opens MainActivity with no extras. This helper adds no intent flags, so it does not itself
     * clear the screens above the current one.
     */
    public static void toMainActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
    /**
     * Opens WeddingActivity with no extras. Like toMainActivity, it depends only on the isRePress
     * guard and a usable BaseActivity instance.
     */
    public static  void toHunLvActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent =new Intent(context, WeddingActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
    /**
     * Passes bigid as the String extra "bigid", so WeddingClassActivity receives exactly the value
     * given, null included.
     */
    public static  void toHunLvClassActivity(final Context context,final String bigid){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingClassActivity.class);
                    inten.putExtra("bigid", bigid);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends the record id under "id". toWeddingDayDetailActivity, toTravelShopDetailActivity,
     * toTravelSpotDetailActivity, toTravelSingDetailActivity and toBoardDetailActivity use the
     * same key, and each sends it as a String.
     */
    public static  void toHunLvDetailActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingDetailActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Same shape as toHunLvDetailActivity; the two differ only in the target class.
     */
    public static  void toWeddingDayDetailActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingDayDetailActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Opens WeddingOrderActivity without any extras, so that screen gets nothing from this intent.
     */
    public static  void toHunLvOrderActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingOrderActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }

    /**
     * type is an int extra, so the screen must read it with getIntExtra("type", default). Reading
     * it with getStringExtra returns null because the stored value has another type.
     */
    public static  void toWeddingSucTipActivity(final Context context,final int type){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingSucTipActivity.class);
                    inten.putExtra("type", type);
                    context.startActivity(inten);
                }
            });
        }
    }

    /**
     * orderid and price both travel as Strings. price is not converted, so a value such as
     * "199.00" reaches WeddingPayActivity exactly as the caller formatted it.
     */
    public static  void toWeddingPayActivity(final Context context,final String orderid,final String price){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingPayActivity.class);
                    inten.putExtra("orderid", orderid);
                    inten.putExtra("price", price);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * The id goes under "id" as a String, as in the detail helpers.
     */
    public static  void toWeddingGetdaysActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingGetdaysActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * ids, types and comboid go out as three separate String extras, with no checking or joining
     * here. Any list format inside ids or types is whatever the caller built.
     */
    public static void toWeddingConfirmActivity(final Context context,final String ids,final String types,final String comboid){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingConfirmActivity.class);
                    inten.putExtra("ids", ids);
                    inten.putExtra("types", types);
                    inten.putExtra("comboid", comboid);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends the same three extras as toWeddingConfirmActivity plus daynum and orderid, five String
     * extras in all. daynum is a String, not an int, so the screen must read it with
     * getStringExtra.
     */
    public static void toWeddingGoPayActivity(final Context context,final String ids,final String types,final String comboid,final String daynum,final String orderid){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, WeddingGoPayActivity.class);
                    inten.putExtra("ids", ids);
                    inten.putExtra("types", types);
                    inten.putExtra("comboid", comboid);
                    inten.putExtra("daynum", daynum);
                    inten.putExtra("orderid", orderid);
                    context.startActivity(inten);
                }
            });
        }
    }

    /**
     * Opens TravelMainActivity with no extras.
     */
    public static  void toTravelMainActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelMainActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * The spot, shop and sing list helpers are identical apart from the target class, and none of
     * them sends extras.
     */
    public static  void toTravelSpotListActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelSpotListActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    public static  void toTravelShopListActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelShopListActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    public static  void toTravelSingListActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelSingListActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends the chosen shop's id as the String extra "id".
     */
    public static  void toTravelShopDetailActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelShopDetailActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Takes an Activity rather than a Context because only an Activity can start a screen for a
     * result. The result comes back with FAST_SPOT_REQUEST_CODE. id, ids and mustSelect go
     * through unchanged under exactly these extra names. A boolean read under another name gets
     * getBooleanExtra's default instead.
     */
    public static  void toFastSpotSecletActivity(final Activity context,final String id,final String ids,final boolean mustSelect){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, FastSpotSecletActivity.class);
                    inten.putExtra("id", id);
                    inten.putExtra("ids", ids);
                    inten.putExtra("mustSelect", mustSelect);
                    // startActivityForResult is called on the Activity passed in, not on the
                    // BaseActivity instance used for posting. That Activity's onActivityResult is
                    // the one that receives the answer.
                    context.startActivityForResult(inten,FAST_SPOT_REQUEST_CODE);
                }
            });
        }
    }
    /**
     * Same contract as toFastSpotSecletActivity, but the result is returned under
     * FAST_SHOP_REQUEST_CODE.
     */
    public static  void toFastShopSelectActivity(final Activity context,final String id,final String ids,final boolean mustSelect){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, FastShopSelectActivity.class);
                    inten.putExtra("id", id);
                    inten.putExtra("ids", ids);
                    inten.putExtra("mustSelect", mustSelect);
                    // Builds the intent the same way as the spot selector. Only the target class
                    // and the request code, 3, differ.
                    context.startActivityForResult(inten,FAST_SHOP_REQUEST_CODE);
                }
            });
        }
    }
    /**
     * Same contract as toFastSpotSecletActivity, but the result is returned under
     * FAST_SING_REQUEST_CODE.
     */
    public static  void toFastSingSelectActivity(final Activity context,final String id,final String ids,final boolean mustSelect){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, FastSingSelectActivity.class);
                    inten.putExtra("id", id);
                    inten.putExtra("ids", ids);
                    inten.putExtra("mustSelect", mustSelect);
                    // FAST_SING_REQUEST_CODE is 2, the same number as PHOTOPICKER_REQUEST_CODE. On
                    // a screen that opens both the sing selector and the two-argument photo
                    // picker, requestCode 2 alone does not say which one answered.
                    context.startActivityForResult(inten,FAST_SING_REQUEST_CODE);
                }
            });
        }
    }
    /**
     * Sends the spot's id as the String extra "id".
     */
    public static  void toTravelSpotDetailActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelSpotDetailActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends the sing record's id as the String extra "id".
     */
    public static  void toTravelSingDetailActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelSingDetailActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Uses the key "orderid", as toWeddingPayActivity, toWeddingGoPayActivity and
     * toTravelAppraiseActivity do, always as a String.
     */
    public static  void toTravelLogisticsDetailActivity(final Context context,final String orderid){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelLogisticsDetailActivity.class);
                    inten.putExtra("orderid", orderid);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Mixes two Strings and an int: id and name are read with getStringExtra and type with
     * getIntExtra. id and name have the same type, so swapping them at a call site still compiles
     * but sends each value under the other key.
     */
    public static void toTravelCustomActivity(final Context context, final String id, final String name, final int type){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelCustomActivity.class);
                    inten.putExtra("id", id);
                    inten.putExtra("name", name);
                    inten.putExtra("type", type);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Passes a whole ListEntity under "data" instead of an id. putExtra accepts it only through
     * one of its object overloads, such as Serializable or Parcelable, and the screen must read it
     * back with the matching getter.
     */
    public static void toTravelOrderDetailActivity(final Context context, final TravelOrderDataBean.ListEntity data){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelOrderDetailActivity.class);
                    inten.putExtra("data", data);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Opens ForumMainActivity with no extras.
     */
    public static void toForumMainActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, ForumMainActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Opens ForumPostActivity with no extras, so the post screen starts without any preset board
     * or topic from this intent.
     */
    public static void toForumPostActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, ForumPostActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends the board's id as the String extra "id".
     */
    public static void toBoardDetailActivity(final Context context,final String id){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, BoardDetailActivity.class);
                    inten.putExtra("id", id);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends id, name and head as three Strings under the keys "id", "name" and "head". A null for
     * any of them is stored and read back as null.
     */
    public static void toPosterMainActivity(final Context context, final String id, final String name, final String head){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, PosterMainActivity.class);
                    inten.putExtra("id", id);
                    inten.putExtra("name", name);
                    inten.putExtra("head", head);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * type travels as an int, as in toWeddingSucTipActivity and toAddrealCheckActivity, so it is
     * read with getIntExtra.
     */
    public static void toMyTopicListActivity(final Context context, final int type){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, MyTopicListActivity.class);
                    inten.putExtra("type", type);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Opens SearchTopicsActivity with no extras. Any search text is entered on that screen, not
     * passed here.
     */
    public static void toSearchTopicsActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, SearchTopicsActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Opens PersonalInfoActivity with no extras.
     */
    public static void toPersonalInfoActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, PersonalInfoActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Opens LoginActivity with no extras. This helper adds no flag that would clear the calling
     * screen.
     */
    public static void toLoginActivity(final Context context){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, LoginActivity.class);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends type as an int extra under "type".
     */
    public static void toAddrealCheckActivity(final Context context, final int type){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, AddrealCheckActivity.class);
                    inten.putExtra("type", type);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * num goes to setPhotoCount as the picker's limit, and the camera entry is always shown. The
     * result arrives with PHOTOPICKER_REQUEST_CODE, so use the three-argument form when that code
     * is already taken on the calling screen.
     */
    public static void toPhotoPickerActivity(final Activity activity, final int num){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The picker intent is built from the same Activity that calls
                    // startActivityForResult, so that Activity's onActivityResult gets the chosen
                    // photos.
                    PhotoPickerIntent intent = new PhotoPickerIntent(activity);
                    // num is passed unchecked; this code sets no lower or upper bound on it.
                    intent.setPhotoCount(num);
                    intent.setShowCamera(true);
                    activity.startActivityForResult(intent, PHOTOPICKER_REQUEST_CODE);
                }
            });
        }
    }
    /**
     * Works like the two-argument form, except the caller picks the request code, normally one of
     * PHOTOPICKER_REQUEST_ONE to THREE. The same code must be checked in that activity's
     * onActivityResult.
     */
    public static void toPhotoPickerActivity(final Activity activity, final int num, final int code){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds the intent exactly as the two-argument form does. The only difference
                    // is the request code handed to startActivityForResult.
                    PhotoPickerIntent intent = new PhotoPickerIntent(activity);
                    intent.setPhotoCount(num);
                    intent.setShowCamera(true);
                    activity.startActivityForResult(intent, code);
                }
            });
        }
    }
    /**
     * Sends sex as the String extra "sex", not as an int or a boolean.
     */
    public static void toModifySexActivity(final Context context,final String sex){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, ModifySexActivity.class);
                    inten.putExtra("sex", sex);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends the current nickname as the String extra "nickname" for ModifyNicknameActivity to
     * read.
     */
    public static void toModifyNicknameActivity(final Context context,final String nickname){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, ModifyNicknameActivity.class);
                    inten.putExtra("nickname", nickname);
                    context.startActivity(inten);
                }
            });
        }
    }
    /**
     * Sends four Strings: orderid plus sopts, shops and sings. The key is spelled "sopts", as the
     * parameter is, so TravelAppraiseActivity must read that exact key or it gets null.
     */
    public static void toTravelAppraiseActivity(final Context context,final String orderid,final String sopts,final String shops,final String sings){
        if (!Utils.isRePress()) {
            BaseActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent inten = new Intent(context, TravelAppraiseActivity.class);
                    inten.putExtra("orderid", orderid);
                    inten.putExtra("sopts", sopts);
                    inten.putExtra("shops", shops);
                    inten.putExtra("sings", sings);
                    context.startActivity(inten);
                }
            });
        }
    }
}
