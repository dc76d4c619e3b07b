/*
 * Shows grid cells with a picture, a title and a tick, and turns a tap on a cell into one of three
 * results: opening the screen named by the cell's label, a sign-in prompt, or a purchase screen.
 * getView binds the GridBean at each position and stores that position as the row's view id, which
 * the click handler later uses to pick a label from globalApp.getImagename(). The result depends
 * on state read at click time: static fields from Global, counters in GlobalApplicationClass, and
 * the GuestLogin and per-subject Inapp flags in a SecurePreferences file. Opening a screen or
 * going to sign-in finishes HalfCircleOuterActivity.activity, while the purchase path leaves it
 * open.
 */
package com.vellanex.gradeelevenbiology;

import static com.vellanex.gradeelevenbiology.Global.flag;
import static com.vellanex.gradeelevenbiology.Global.mainsubject;
import static com.vellanex.gradeelevenbiology.Global.market;
import static com.vellanex.gradeelevenbiology.Global.serversideornot;
import static com.vellanex.gradeelevenbiology.Global.type;
import static com.vellanex.gradeelevenbiology.Global.winobj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * An ArrayAdapter over GridBean items. Each inflated row gets one click listener when it is first
 * built. The listener holds no position of its own: it works out which label was tapped, and what
 * the user may open, from the row's current id and from shared state at the moment of the tap.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {

    /**
     * Holds the most recently shown sign-in prompt. The Cancel buttons reach it through
     * CustomGridAdapter.this because their own parameter named dialog hides this field. A later
     * tap that shows another prompt overwrites it, so Cancel always acts on the newest one.
     */
    AlertDialog dialog;
    /**
     * Cast to Activity to get the layout inflater and to call startActivityForResult on the
     * purchase path. Passing any other kind of Context makes those casts throw ClassCastException,
     * the first one as soon as a row is inflated.
     */
    private Context context;
    /**
     * Layout inflated for each new cell. It must contain views with the ids grid_imageId,
     * grid_textId and green_tick_image, because getView casts and uses them without null checks.
     * The title view is used straight away for the typeface, so a missing title view fails at
     * inflation time rather than at bind time.
     */
    int layoutResourceId;
    /**
     * Items bound by position in getView. The position is used directly as an index, so it must be
     * below data.size(). It is the same list handed to the base ArrayAdapter.
     */
    ArrayList<GridBean> data;
    /**
     * SecurePreferences store. Each tap reads InappDoneornot, GuestLogin and the Inapp key of the
     * current subject from it. The Sign In buttons write GuestLogin, user_key and GooglePlusLogin
     * to it.
     */
    private SharedPreferences sharedPreferences;


    /**
     * A single editor shared by every row's listener and every prompt. Changes staged on it reach
     * sharedPreferences only when commit() is called. Both writing paths, the Inapp copy at the
     * start of a tap and the Sign In buttons, call commit() before going on.
     */
    SharedPreferences.Editor editor;
    /**
     * Application object. It supplies the device-size check, the label list, the subject key, the
     * network status text, and the module and sub counters that decide access. The listener also
     * writes the tapped position and a state value back into it.
     */
    private GlobalApplicationClass globalApp;

    /**
     * Builds the adapter from a cell layout and an item list. The preference store and its editor
     * are opened once here, so every later tap and prompt reuses them instead of opening the file
     * again.
     */
    public CustomGridAdapter(Context context, int layoutResourceId,
                             ArrayList<GridBean> data) {
        // The base ArrayAdapter gets the same list, so its count decides which positions the grid
        // asks getView for.
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        // Taken from the application context rather than from the passed Context, so all adapters
        // in the process share one object and see counters that other screens set. The app's
        // Application class must be GlobalApplicationClass, or this cast throws
        // ClassCastException.
        this.globalApp = (GlobalApplicationClass) context.getApplicationContext();

        // The file name is "sharedPreferences_" plus the package name, for example
        // "sharedPreferences_com.vellanex.gradeelevenbiology". Any other screen must open the same
        // name to see GuestLogin, user_key and the Inapp keys written here.
        sharedPreferences = new SecurePreferences(context, "sharedPreferences_" + context.getPackageName());
        editor = sharedPreferences.edit();
    }

    /**
     * Returns the view for one cell. A new row is inflated, its child views are found once and
     * kept in a GridHolder, and its click listener is attached. A recycled row only has its holder
     * taken back from the tag. Both kinds then get the current position as their id and the item's
     * tick, image and title, so nothing from the row's earlier position remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is either null or a row this method returned earlier, possibly for a
        // different position.
        View row = convertView;
        GridHolder holder;

        // A null convertView means the grid has no row to recycle. A full row is then built and
        // wired. Otherwise the earlier row is rebound further down.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing parent with attachToRoot false gives the row layout params suited to the
            // grid without adding it. The grid adds the returned row itself, and AdapterView
            // rejects addView calls with UnsupportedOperationException.
            row = inflater.inflate(layoutResourceId, parent, false);

            // The holder caches the three child views so later binds of this row skip
            // findViewById.
            holder = new GridHolder();
            holder.imageItem = (ImageView) row.findViewById(R.id.grid_imageId);
            holder.txtTitle = (TextView) row.findViewById(R.id.grid_textId);
            holder.green_tick_image = (ImageView) row.findViewById(R.id.green_tick_image);
            // The font is loaded from the app's assets once for each newly inflated row. It stays
            // on the TextView when the row is reused, so recycled rows need no second call. If the
            // asset path does not exist, createFromAsset throws and the row cannot be built.
            holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
            // The holder is stored as the row's tag so the reuse branch can get the three views
            // back without searching the layout again.
            row.setTag(holder);

            // The listener is attached once, when the row is first inflated, and is never replaced
            // on reuse. Because it reads v.getId() and every flag only when clicked, a row moved
            // to a new position behaves correctly for that position as soon as its id is reset
            // during binding.
            row.setOnClickListener(new View.OnClickListener() {

                // Opens the tapped module, or asks for sign-in or purchase when access is locked
                @Override
                public void onClick(View v) {
                    // Copies a general purchase flag into the per-subject key before any check
                    // reads it. Example: with InappDoneornot true and getSubjectkey() giving 12,
                    // the key Inapp12 is set to true, so later checks treat that subject as
                    // bought. When InappDoneornot is false nothing is written and the stored
                    // per-subject value stands. This listener never sets that key back to false.
                    if (sharedPreferences.getBoolean("InappDoneornot", false)) {
                        editor.putBoolean("Inapp"+globalApp.getSubjectkey(), true);
                        editor.commit();
                    }
                    // With serversideornot false, the tap skips the network check and every access
                    // rule and goes straight to the ungated opening path near the end of the
                    // listener.
                    if (serversideornot) {
                        NetworkStatus ns = new NetworkStatus();
                        ns.getConnectivityStatusString(context);
                        // Online is decided by a case-insensitive match against one exact status
                        // text from globalApp.getNetworkStatus(). Any other text, including a
                        // differently worded error, counts as connected and lets the tap go
                        // through the access rules.
                        if (!(globalApp.getNetworkStatus()
                                .equalsIgnoreCase("Not connected to Internet"))) {
                            // Stores the tapped position plus one before any rule runs. So a tap
                            // that ends in a sign-in prompt or a purchase screen still leaves the
                            // value set to this cell. Example: the third cell has id 2, so 3 is
                            // stored. When offline, this line is not reached and the previous
                            // value stays.
                            globalApp.setClickInnerCircleTagId(v.getId() + 1);
                            Log.d("id", "id" + v.getId());
                            // More than one entry in winobj.appobj selects the first rule set,
                            // which also checks getTagIdModule(). Zero or one entry selects the
                            // second rule set, which ignores the module counter. Example trace:
                            // online, three entries, GuestLogin false, module 0, sub counter 4, no
                            // Inapp flag and mainsubject false. This tap passes the free test,
                            // fails the bought and mainsubject checks, and reaches the purchase
                            // screen.
                            if (winobj.appobj.size() > 1) {
                                // Guests can only open a screen or see the sign-in prompt. No
                                // guest branch in either rule set reaches the purchase screen, so
                                // a guest must sign in before buying.
                                if (sharedPreferences.getBoolean("GuestLogin", false)) {
                                    // For guests in this rule set, only module counter 0 can give
                                    // free content, and then only for sub counters 0 to 2.
                                    // Example: module 0 with sub counter 2 opens the screen.
                                    // Module 0 with sub counter 3, or module 1 with any sub
                                    // counter, shows the sign-in prompt.
                                    if (globalApp.getTagIdModule() == 0) {
                                        if (globalApp.getClickSubInnerCircleTagId() < 3) {
                                            // If isTablet() is true, the action names without a
                                            // suffix are started. If it is false, the _slab names
                                            // are started. Each of the four labels has one of
                                            // each, and every opening path in this listener
                                            // repeats the same pairing. A new label needs both
                                            // actions added in every copy.
                                            if (globalApp.isTablet()) {
                                                // The label at index v.getId() picks the screen. It
                                                // is compared ignoring case, so quiz or QUIZ also
                                                // starts the quiz. Each screen is started by an
                                                // implicit Intent carrying only an action string.
                                                // The manifest must declare an activity for that
                                                // action, or startActivity throws
                                                // ActivityNotFoundException.
                                                if (globalApp.getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    // Global.type is set before startActivity, so the
                                                    // field already holds tutorial when the new screen
                                                    // begins. Video, Quiz and FlashCard taps do not
                                                    // touch it, so it keeps whatever value an earlier
                                                    // tap set.
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard"));
                                                }
                                            } else {
                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                                }
                                            }
                                            // Finishing the outer screen after starting the new
                                            // one takes it off the back stack, so Back from the
                                            // opened screen does not return to it. The finish also
                                            // runs when the label matches none of the four names:
                                            // no screen is started and the outer screen still
                                            // closes. HalfCircleOuterActivity.activity must be
                                            // non-null here.
                                            HalfCircleOuterActivity.activity.finish();

                                        } else {
                                            // Builder.show() returns the dialog it shows, and that
                                            // instance is kept in the field so Cancel can close
                                            // it. setCancelable(false) stops Back and outside
                                            // touches from closing the prompt, so the two buttons
                                            // are the only exits.
                                            dialog = new AlertDialog.Builder(
                                                    context)
                                                    .setMessage(
                                                            "You need to login for further access!")
                                                    .setCancelable(false)
                                                    .setPositiveButton(
                                                            "Sign In",
                                                            new DialogInterface.OnClickListener() {
                                                                // Runs when Sign In is pressed. The AlertDialog
                                                                // closes itself after a button click, so this method
                                                                // only changes preferences and state and then moves
                                                                // to the sign-in screen.
                                                                @Override
                                                                public void onClick(
                                                                        DialogInterface dialog,
                                                                        int id) {
                                                                    // Sign In ends the guest session. GuestLogin and
                                                                    // GooglePlusLogin become false and user_key is
                                                                    // blanked. After this, a tap reads GuestLogin as
                                                                    // false and follows the signed-in rules.
                                                                    editor.putBoolean(
                                                                            "GuestLogin",
                                                                            false);
                                                                    editor.putString(
                                                                            "user_key",
                                                                            "");
                                                                    editor.putBoolean(
                                                                            "GooglePlusLogin",
                                                                            false);
                                                                    // Commit runs before the next screen starts, so the
                                                                    // cleared values are already written when that
                                                                    // screen starts reading preferences.
                                                                    editor.commit();
                                                                    // The application state value and Global.flag are
                                                                    // both set to 1 before the screen changes. Code in
                                                                    // the next screen therefore finds them already
                                                                    // updated.
                                                                    globalApp.setStatemanage(1);
                                                                    flag = 1;
                                                                    // Tablets get the sign-in screen without the suffix
                                                                    // and other devices get the _slab one. This is the
                                                                    // same split used for the module screens.
                                                                    if (globalApp
                                                                            .isTablet()) {
                                                                        context.startActivity(new Intent(
                                                                                "com.vellanex.gradeelevenbiology.createAccountAndSignInActivity"));
                                                                    } else {
                                                                        context.startActivity(new Intent(
                                                                                "com.vellanex.gradeelevenbiology.createAccountAndSignInActivity_slab"));
                                                                    }
                                                                    // The outer screen is finished after sign-in starts
                                                                    // as well. Cancel does not finish it, so a cancelled
                                                                    // prompt leaves the user on the grid and able to tap
                                                                    // again.
                                                                    HalfCircleOuterActivity.activity.finish();

                                                                }
                                                            })
                                                    .setNegativeButton(
                                                            "Cancel",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(
                                                                        DialogInterface dialog,
                                                                        int which) {
                                                                    // The parameter named dialog hides the field, so the
                                                                    // qualified name is needed to reach the stored
                                                                    // AlertDialog. Cancelling it closes the prompt
                                                                    // without touching preferences or counters.
                                                                    CustomGridAdapter.this.dialog.cancel();
                                                                }
                                                            }).show();

                                        }
                                    } else {
                                        // A guest reaches this when getTagIdModule() is anything
                                        // but 0, for example 1 or 2, whatever the sub counter. The
                                        // prompt and its buttons behave exactly like the one shown
                                        // for guests past the free sub counters.
                                        dialog = new AlertDialog.Builder(
                                                context)
                                                .setMessage(
                                                        "You need to login for further access!")
                                                .setCancelable(false)
                                                .setPositiveButton(
                                                        "Sign In",
                                                        new DialogInterface.OnClickListener() {
                                                            // Same Sign In steps as the other prompts: guest
                                                            // flags cleared and committed, state value and
                                                            // Global.flag set to 1, sign-in screen chosen by
                                                            // device size, outer screen finished.
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int id) {
                                                                editor.putBoolean(
                                                                        "GuestLogin",
                                                                        false);
                                                                editor.putString(
                                                                        "user_key",
                                                                        "");
                                                                editor.putBoolean(
                                                                        "GooglePlusLogin",
                                                                        false);
                                                                editor.commit();
                                                                globalApp.setStatemanage(1);
                                                                flag = 1;
                                                                if (globalApp
                                                                        .isTablet()) {
                                                                    context.startActivity(new Intent(
                                                                            "com.vellanex.gradeelevenbiology.createAccountAndSignInActivity"));
                                                                } else {
                                                                    context.startActivity(new Intent(
                                                                            "com.vellanex.gradeelevenbiology.createAccountAndSignInActivity_slab"));
                                                                }
                                                                HalfCircleOuterActivity.activity.finish();
                                                            }
                                                        })
                                                .setNegativeButton(
                                                        "Cancel",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int which) {
                                                                CustomGridAdapter.this.dialog.cancel();
                                                            }
                                                        }).show();

                                    }
                                } else {

                                    // In this rule set, signed-in users get free access while the
                                    // module counter is 0 or 1 and the sub counter is below 3.
                                    // Example: module 1 with sub counter 2 opens directly. Module
                                    // 1 with sub counter 3 falls through to the purchase check.
                                    // Module 2 skips the free test entirely.
                                    if (globalApp.getTagIdModule() < 2) {
                                        if (globalApp.getClickSubInnerCircleTagId() < 3) {
                                            if (globalApp.isTablet()) {

                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard"));
                                                }

                                            } else {

                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {

                                            // The per-subject flag is read under the same key that
                                            // the start of the listener may have just written. So
                                            // a general purchase recorded by InappDoneornot
                                            // already opens content here on the same tap.
                                            if (sharedPreferences
                                                    .getBoolean("Inapp"+globalApp.getSubjectkey(), false)) {
                                                if (globalApp.isTablet()) {

                                                    if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.newQuiz"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {
                                                        type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.flashcard"));
                                                    }

                                                } else {

                                                    if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {
                                                        type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                                    }
                                                }
                                                HalfCircleOuterActivity.activity.finish();
                                            } else {
                                                // When mainsubject is true, the screen opens even
                                                // though the subject has not been bought. This
                                                // Global field bypasses the purchase screen for
                                                // every label.
                                                if (mainsubject) {
                                                    if (globalApp.isTablet()) {

                                                        if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("Video")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                        } else if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("Quiz")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.newQuiz"));
                                                        } else if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("Tutorial")) {
                                                            type = "tutorial";
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                        } else if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("FlashCard")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.flashcard"));
                                                        }

                                                    } else {

                                                        if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("Video")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                        } else if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("Quiz")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                        } else if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("Tutorial")) {
                                                            type = "tutorial";
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                        } else if (globalApp
                                                                .getImagename()
                                                                .get(v.getId())
                                                                .equalsIgnoreCase("FlashCard")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradeelevenbiology.flashcard_slab"));

                                                        }
                                                    }
                                                    // The outer screen closes here just as on the bought
                                                    // path. Only the branch that starts the purchase
                                                    // screen leaves it open.
                                                    HalfCircleOuterActivity.activity.finish();
                                                } else {
                                                    // The subject is not bought and is not the main
                                                    // subject, so the purchase screen is started for a
                                                    // result with request code 1, which arrives in the
                                                    // hosting Activity's onActivityResult. If market
                                                    // matches, ignoring case, the one store name tested
                                                    // here, an explicit Intent naming InAppActivity is
                                                    // used. Any other market value uses the implicit
                                                    // action ending in MasterInAppClass. The outer
                                                    // screen is not finished.
                                                    if (market
                                                            .equalsIgnoreCase("kindle")) {
                                                        ((Activity) context)
                                                                .startActivityForResult(
                                                                        new Intent(
                                                                                context,
                                                                                InAppActivity.class),
                                                                        1);
                                                    } else {

                                                        ((Activity) context)
                                                                .startActivityForResult(
                                                                        new Intent(
                                                                                "com.vellanex.gradeelevenbiology.MasterInAppClass"),
                                                                        1);
                                                    }
                                                }
                                            }

                                        }
                                    } else {
                                        // A module counter of 2 or higher has no free tier, so
                                        // every tap goes straight to the purchase check. Example:
                                        // module 2 with sub counter 1 still needs the Inapp flag
                                        // or mainsubject to open anything.
                                        if (sharedPreferences
                                                .getBoolean("Inapp"+globalApp.getSubjectkey(), false)) {
                                            if (globalApp.isTablet()) {

                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard"));
                                                }

                                            } else {

                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {

                                            // The same mainsubject bypass as in the lower-module
                                            // path, applied to modules that have no free tier.
                                            if (mainsubject) {
                                                if (globalApp.isTablet()) {

                                                    if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.newQuiz"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {
                                                        type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.flashcard"));
                                                    }

                                                } else {

                                                    if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {
                                                        type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.flashcard_slab"));

                                                    }
                                                }
                                                HalfCircleOuterActivity.activity.finish();
                                            } else {
                                                // Purchase start for the higher modules. The request
                                                // code 1 and the store split match the lower-module
                                                // path, so the hosting Activity receives the same
                                                // request code from both.
                                                if (market
                                                        .equalsIgnoreCase("kindle")) {
                                                    ((Activity) context)
                                                            .startActivityForResult(
                                                                    new Intent(
                                                                            context,
                                                                            InAppActivity.class),
                                                                    1);
                                                } else {

                                                    ((Activity) context)
                                                            .startActivityForResult(
                                                                    new Intent(
                                                                            "com.vellanex.gradeelevenbiology.MasterInAppClass"),
                                                                    1);
                                                }

                                            }

                                        }
                                    }
                                }
                            } else {
                                // With zero or one entry in winobj.appobj, the module counter is
                                // not consulted and guests get a narrower free range. Example:
                                // GuestLogin true, sub counter 1, label Video on a phone. The
                                // _slab video action starts and the outer screen finishes.
                                if (sharedPreferences
                                        .getBoolean("GuestLogin", false)) {
                                    // Here only sub counter 1 is free for a guest, which is
                                    // stricter than the below-3 rule of the other rule set. Sub
                                    // counter 0 is also refused. Example: a guest with sub counter
                                    // 2 gets the sign-in prompt instead of the screen.
                                    if (globalApp.getClickSubInnerCircleTagId() == 1) {
                                        if (globalApp.isTablet()) {
                                            if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.newQuiz"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Tutorial")) {
                                                type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.flashcard"));
                                            }
                                        } else {

                                            if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Tutorial")) {
                                                type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                            }
                                        }

                                        // As in the other opening paths, the outer screen closes
                                        // even when the label matched none of the four names.
                                        HalfCircleOuterActivity.activity.finish();
                                    } else {
                                        // Prompt for guests with any sub counter other than 1.
                                        // Choosing Sign In clears the guest flags in the same way
                                        // as in the other rule set.
                                        dialog = new AlertDialog.Builder(context)
                                                .setMessage(
                                                        "You need to login for further access!")
                                                .setCancelable(false)
                                                .setPositiveButton(
                                                        "Sign In",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int id) {
                                                                editor.putBoolean(
                                                                        "GuestLogin",
                                                                        false);
                                                                editor.putString(
                                                                        "user_key",
                                                                        "");
                                                                editor.putBoolean(
                                                                        "GooglePlusLogin",
                                                                        false);
                                                                editor.commit();
                                                                globalApp.setStatemanage(1);
                                                                flag = 1;
                                                                if (globalApp
                                                                        .isTablet()) {
                                                                    context.startActivity(new Intent(
                                                                            "com.vellanex.gradeelevenbiology.createAccountAndSignInActivity"));
                                                                } else {
                                                                    context.startActivity(new Intent(
                                                                            "com.vellanex.gradeelevenbiology.createAccountAndSignInActivity_slab"));
                                                                }
                                                                HalfCircleOuterActivity.activity.finish();
                                                            }
                                                        })
                                                .setNegativeButton(
                                                        "Cancel",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int which) {
                                                                CustomGridAdapter.this.dialog.cancel();
                                                            }
                                                        }).show();

                                    }
                                } else {
                                    // In this rule set, signed-in users open sub counters below 3
                                    // directly, for example 1 or 2. A sub counter of 3 or more
                                    // needs the Inapp flag or mainsubject, and otherwise reaches
                                    // the purchase screen.
                                    if (globalApp.getClickSubInnerCircleTagId() < 3) {
                                        if (globalApp.isTablet()) {
                                            if (globalApp.getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.newQuiz"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Tutorial")) {
                                                type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.flashcard"));
                                            }
                                        } else {

                                            if (globalApp.getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("Tutorial")) {
                                                type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                            } else if (globalApp
                                                    .getImagename()
                                                    .get(v.getId())
                                                    .equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                            }
                                        }

                                        HalfCircleOuterActivity.activity.finish();

                                    } else {

                                        // A bought subject opens here for any sub counter, for
                                        // example sub counter 5 with its Inapp key set.
                                        if (sharedPreferences
                                                .getBoolean("Inapp"+globalApp.getSubjectkey(), false)) {
                                            if (globalApp.isTablet()) {

                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard"));
                                                }
                                            } else {

                                                if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {
                                                    type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                } else if (globalApp
                                                        .getImagename()
                                                        .get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradeelevenbiology.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {
                                            // mainsubject again lets an unbought subject open
                                            // without the purchase screen.
                                            if (mainsubject) {
                                                if (globalApp.isTablet()) {

                                                    if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.videoViewActivity"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.newQuiz"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {
                                                        type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.tutorialActivity"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.flashcard"));
                                                    }

                                                } else {

                                                    if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {
                                                        type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                                                    } else if (globalApp
                                                            .getImagename()
                                                            .get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradeelevenbiology.flashcard_slab"));

                                                    }
                                                }
                                                HalfCircleOuterActivity.activity.finish();
                                            } else {
                                                // Purchase start for this rule set, with the same
                                                // request code 1 and store split as the others. The
                                                // grid and the outer screen stay in place while the
                                                // purchase screen runs.
                                                if (market
                                                        .equalsIgnoreCase("kindle")) {
                                                    ((Activity) context)
                                                            .startActivityForResult(
                                                                    new Intent(
                                                                            context,
                                                                            InAppActivity.class),
                                                                    1);
                                                } else {

                                                    ((Activity) context)
                                                            .startActivityForResult(
                                                                    new Intent(
                                                                            "com.vellanex.gradeelevenbiology.MasterInAppClass"),
                                                                    1);
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                        } else {

                            // An offline tap only shows the network_error string. Nothing is
                            // stored, nothing is started and the outer screen stays open, so the
                            // user can tap again after reconnecting.
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.network_error),
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Ungated path. The id is still stored as position plus one, and the label
                        // alone decides the screen, with no login, purchase or network check.
                        globalApp.setClickInnerCircleTagId(v.getId() + 1);
                        Log.d("id", "id" + v.getId());
                        // The same tablet and _slab split and case-insensitive label match as the
                        // gated paths, including the Global.type write before the tutorial screen.
                        if (globalApp.isTablet()) {
                            if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("Video")) {
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.videoViewActivity"));
                            } else if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("Quiz")) {
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.newQuiz"));
                            } else if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("Tutorial")) {
                                type = "tutorial";
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.tutorialActivity"));
                            } else if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("FlashCard")) {
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.flashcard"));
                            }
                        } else {
                            if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("Video")) {
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
                            } else if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("Quiz")) {
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.newQuiz_slab"));
                            } else if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("Tutorial")) {
                                type = "tutorial";
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
                            } else if (globalApp.getImagename().get(v.getId())
                                    .equalsIgnoreCase("FlashCard")) {
                                context.startActivity(new Intent(
                                        "com.vellanex.gradeelevenbiology.flashcard_slab"));
                            }
                        }
                        // Like the gated paths, this finishes the outer screen even when no label
                        // matched. An unknown label therefore closes it without opening anything.
                        HalfCircleOuterActivity.activity.finish();

                    }

                }
            });
        } else {
            // A reused row already has its listener and font. Only the holder is taken back from
            // its tag before the row is rebound.
            holder = (GridHolder) row.getTag();
        }
        // The click handler reads this id back with v.getId() and uses it as the index into
        // globalApp.getImagename(). That list must hold a label at every position the grid
        // shows, or get() throws IndexOutOfBoundsException. It is set on every bind, so a reused
        // row answers for the position it shows now.
        row.setId(position);
        // The item's fields are written to the holder's views on every bind. A reused row keeps
        // showing the previous item's tick, picture and title until they are overwritten here.
        GridBean item = data.get(position);
        // A greenflag of 1 shows the tick. Any other value, such as 0 or 2, hides it with
        // INVISIBLE, which keeps its space, so the cell's layout does not shift. Both branches are
        // needed because a reused row may still be showing a tick from its earlier position.
        if (item.getGreenflag() == 1)
            holder.green_tick_image.setVisibility(View.VISIBLE);
        else
            holder.green_tick_image.setVisibility(View.INVISIBLE);

        // getImageId() supplies a Bitmap, since setImageBitmap is the setter called. This method
        // shows the bitmap without scaling or copying it.
        holder.imageItem.setImageBitmap(item.getImageId());
        // The title comes from the GridBean, while the click handler picks the screen from
        // globalApp.getImagename(). The two lists must stay in the same order for a tap to open
        // what the cell shows.
        holder.txtTitle.setText(item.getImageText());
        // Logs the bound title at debug level on every bind, which includes each scroll that
        // reuses a row.
        Log.d("111111111", "" + item.getImageText());
        // The same row object may be returned again later for other positions. Its tag, listener
        // and typeface carry over, and only the id and bound values change.
        return row;
    }

    // View holder for a grid cell
    static class GridHolder {
        /**
         * The three views are found once per inflated row. getView rewrites the picture, the title
         * text and the tick visibility on each bind, while the typeface set on txtTitle is kept
         * from inflation.
         */
        ImageView imageItem;
        TextView txtTitle;
        ImageView green_tick_image;

    }
}
