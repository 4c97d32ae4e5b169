/*
 * A dialog that lets the user pick one of six trip types from a list of rows and keeps the choice
 * as an integer. onCreate sets the layout and binds the views. A tap on a row goes through the
 * generated binder to onViewClicked, which highlights that row with setBG, stores a code from 1 to
 * 6 in tripType and dismisses the dialog. Callers read the result afterwards with getTripType,
 * which still returns -1 if no row was tapped.
 */
package com.example.zhsq.myview.mydialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class TripTypeDialog extends AppCompatDialog {

    ImageView ivSijiache;
    RelativeLayout rlSijiache;
    ImageView ivZixingche;
    RelativeLayout rlZixingche;
    ImageView ivBuxing;
    RelativeLayout rlBuxing;
    ImageView ivDitie;
    RelativeLayout rlDitie;
    ImageView ivDache;
    RelativeLayout rlDache;
    ImageView ivQita;
    RelativeLayout rlQita;
    TextView tvSijiache;
    TextView tvZixingche;
    TextView tvBuxing;
    TextView tvDitie;
    TextView tvDache;
    TextView tvQita;
    /**
     * Kept so setBG can resolve colour resources.
     */
    private Context context;
    /**
     * -1 means nothing chosen yet; onViewClicked stores 1 to 6 in row order, e.g. tapping rl_ditie
     * stores 4.
     */
    private int tripType=-1;
    public TripTypeDialog(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before binding, otherwise findRequiredView finds none of the ids
        // and bind throws.
        setContentView(R.layout.dialog_trip_type);
        ButterKnife.bind(this);
    }

    /**
     * Only the six row ids change the selection; any other id leaves tripType as it was but still
     * reaches the dismiss below.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sijiache:
                setBG(rlSijiache,tvSijiache,ivSijiache);
                tripType=1;
                break;
            case R.id.rl_zixingche:
                setBG(rlZixingche,tvZixingche,ivZixingche);
                tripType=2;
                break;
            case R.id.rl_buxing:
                setBG(rlBuxing,tvBuxing,ivBuxing);
                tripType=3;
                break;
            case R.id.rl_ditie:
                setBG(rlDitie,tvDitie,ivDitie);
                tripType=4;
                break;
            case R.id.rl_dache:
                setBG(rlDache,tvDache,ivDache);
                tripType=5;
                break;
            case R.id.rl_qita:
                setBG(rlQita,tvQita,ivQita);
                tripType=6;
                break;
        }
        // Every call closes the dialog, so one tap is one choice; tripType stays readable after
        // dismiss.
        this.dismiss();
    }
    public int getTripType(){
        return tripType;
    }
    /**
     * First resets all six rows to the unselected look: white background, black_999 text, check
     * image gone. Then it marks only the passed row with a black_999 background, black_333 text
     * and a visible image. The three arguments are meant to belong to the same row, as each case
     * in onViewClicked passes them.
     */
    private void setBG(RelativeLayout relativeLayout,TextView textView,ImageView imageView){
        rlSijiache.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlZixingche.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlBuxing.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlDitie.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlDache.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlQita.setBackgroundColor(context.getResources().getColor(R.color.white));
        tvSijiache.setTextColor(context.getResources().getColor(R.color.black_999));
        tvZixingche.setTextColor(context.getResources().getColor(R.color.black_999));
        tvBuxing.setTextColor(context.getResources().getColor(R.color.black_999));
        tvDitie.setTextColor(context.getResources().getColor(R.color.black_999));
        tvDache.setTextColor(context.getResources().getColor(R.color.black_999));
        tvQita.setTextColor(context.getResources().getColor(R.color.black_999));
        ivSijiache.setVisibility(View.GONE);
        ivZixingche.setVisibility(View.GONE);
        ivBuxing.setVisibility(View.GONE);
        ivDitie.setVisibility(View.GONE);
        ivDache.setVisibility(View.GONE);
        ivQita.setVisibility(View.GONE);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.black_999));
        textView.setTextColor(context.getResources().getColor(R.color.black_333));
        imageView.setVisibility(View.VISIBLE);
    }
}
