/*
 * Empty activity that the splash screen opens once its delay ends.
 */
package com.binance.smart.chain.pro.plus;

import android.support.v7.app.AppCompatActivity;

public class React_Bsc extends AppCompatActivity {
}
