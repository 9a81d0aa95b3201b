package studio.jaldano.hacklol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import studio.jaldano.hacklol.ads.AdCallback;
import studio.jaldano.hacklol.ads.AdConfig;
import studio.jaldano.hacklol.ads.MyBanner;
import studio.jaldano.hacklol.ads.MyInterstitial;

public class MainActivity extends AppCompatActivity {

    Button btn_hack;
    Toast mToast;
    EditText edt_name,edt_kc,edt_vang;
    TextView tv_status;
    private AlertDialog DialogRate;

    private MyBanner banner;
    private RelativeLayout adContainer;
    private MyInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btn_hack= findViewById(R.id.hack);
        adContainer = findViewById(R.id.adContainer);
        edt_name= findViewById(R.id.edt_name);
        edt_kc= findViewById(R.id.kc);
        edt_vang= findViewById(R.id.vang);
        tv_status= findViewById(R.id.tv_status);
        if(ConnectionUlti.isOnline(MainActivity.this))
        {
            if(PreferenceUtils.getLong(getApplicationContext(),"time")!=0)
            {
                // more than 32 hours since the last saved request
                if(System.currentTimeMillis()-PreferenceUtils.getLong(getApplicationContext(),"time")>115200000)
                {
                    createDialogLoi();
                }
                else
                {
                    if(PreferenceUtils.getBoolean(getApplicationContext(),"ok"))
                    {
                        tv_status.setText("Hacking");
                        edt_name.setText(PreferenceUtils.getString(getApplicationContext(),"hack"));
                        edt_kc.setText(PreferenceUtils.getString(getApplicationContext(),"kc"));
                        edt_vang.setText(PreferenceUtils.getString(getApplicationContext(),"vang"));
                    }

                }

            }
            btn_hack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(interstitial != null) {
                        interstitial.showAd(
                                new AdCallback() {

                                    @Override
                                    public void doNext() {

                                        tv_status.setText("Hacking");
                                        if (tv_status.getText().toString().equals("OFFLINE"))
                                            makeToast("Error connecting to server.");
                                        else {
                                            if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null))
                                                makeToast("Enter Username");
                                            else {
                                                PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);
                                                PreferenceUtils.putString(getApplicationContext(), "hack", edt_name.getText().toString());
                                                PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                                                PreferenceUtils.putString(getApplicationContext(), "kc", edt_kc.getText().toString());
                                                PreferenceUtils.putString(getApplicationContext(), "vang", edt_vang.getText().toString());
                                                createDialogRate();
                                            }

                                        }
                                    }
                                }
                        );
                    } else {
                        tv_status.setText("Hacking");
                        if (tv_status.getText().toString().equals("OFFLINE"))
                            makeToast("Error connecting to server.");
                        else {
                            if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null))
                                makeToast("Enter Username");
                            else {
                                PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);
                                PreferenceUtils.putString(getApplicationContext(), "hack", edt_name.getText().toString());
                                PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                                createDialogRate();
                            }

                        }
                    }


                }
            });

        }
        else
        {
           tv_status.setText("Please turn on the network connection");
            tv_status.setTextColor(ContextCompat.getColor(this,R.color.red));
        }

        setupBanner();
        setupInterstitial();
    }

    /**
     * Khoi tao va load Interstitial
     */
    private void setupInterstitial() {

        // Setup AdConfig
        AdConfig config = new AdConfig();
        config.admobID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        config.fanID = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
        config.admobTestDeviceHash = BuildConfig.DEBUG ? "" : "";
        config.fanTestDeviceHash = BuildConfig.DEBUG ? "" : "";
        config.showAdmobFirst = false;

        interstitial = new MyInterstitial(this, config);
        interstitial.loadAd();
    }

    /**
     * Khoi tao va load Banner
     */
    private void setupBanner() {

        // Setup AdConfig
        AdConfig config = new AdConfig();
        config.admobID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        config.fanID = "YOUR_FAN_BANNER_PLACEMENT_ID";
        config.admobTestDeviceHash = BuildConfig.DEBUG ? "" : "";
        config.fanTestDeviceHash = BuildConfig.DEBUG ? "" : "";
        config.showAdmobFirst = false;

        banner = new MyBanner(this, config, adContainer);
        banner.loadAd();
    }

    /* ==================================
     * Cac method xu ly do co goi ad
     * ================================== */

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null)
            banner.onResume();
    }

    @Override
    protected void onPause() {
        if (banner != null)
            banner.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (banner != null)
            banner.onDestroy();
        if (interstitial != null)
            interstitial.onDestroy();
        super.onDestroy();
    }

    public void makeToast(String msg){
        if(mToast != null)
            mToast.cancel();
        mToast = Toast.makeText(this,msg,Toast.LENGTH_SHORT);
        mToast.show();
    }
    private void createDialogAntoan(){
        // 1- khởi tạo dialog

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final TextView tv_s = view.findViewById(R.id.hacktv);

        tv_s.setText("Hacking for "+ PreferenceUtils.getString(getApplicationContext(),"hack"));

        final Button btnOK = view.findViewById(R.id.btnOk);
        final Button btnHuy = view.findViewById(R.id.btnhuy);

        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(getApplicationContext(),"ok",false);
                PreferenceUtils.putString(getApplicationContext(),"hack","");
                DialogRate.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(1);
            }
        });

        // 4- tạo dialog và hiển thị dialog


        builder.setView(view);
        DialogRate = builder.create();
        DialogRate.show();
    }
    private void createDialogLoi(){
        // 1- khởi tạo dialog

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final TextView tv_s = view.findViewById(R.id.hacktv);

        tv_s.setText("ERROR. There are too many visitors. Please try again");
        final Button btnOK = view.findViewById(R.id.btnOk);
        final Button btnHuy = view.findViewById(R.id.btnhuy);

        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(getApplicationContext(),"ok",false);
                PreferenceUtils.putString(getApplicationContext(),"hack","");

                DialogRate.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(getApplicationContext(),"ok",false);
                PreferenceUtils.putString(getApplicationContext(),"hack","");
                DialogRate.dismiss();
            }
        });

        // 4- tạo dialog và hiển thị dialog


        builder.setView(view);
        DialogRate = builder.create();
        DialogRate.show();
    }
    private void createDialogRate(){
        // 1- khởi tạo dialog
        final View view = LayoutInflater.from(this).inflate(R.layout.rate_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final Button btnOK = view.findViewById(R.id.btnRate);
        final Button btnCancel = view.findViewById(R.id.btnrateCancel);
        final RatingBar rating = view.findViewById(R.id.ratingBar1);
        final TextView txt_mess=view.findViewById(R.id.txtMessage);
        txt_mess.setText("Please wait for results after 24 hours");
           rating.setProgress(10);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
                Intent marketintent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(marketintent);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
            }
        });

        // 4- tạo dialog và hiển thị dialog


        builder.setView(view);
        DialogRate = builder.create();
        DialogRate.show();
    }

}
