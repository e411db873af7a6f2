/*
 * Shows the package names in APPS as a plain list. Tapping a row opens the store page of the
 * package at that position through an ACTION_VIEW intent.
 */
package org.galvovel.nivermsg.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.galvovel.nivermsg.R;

/**
 * The developer's other apps, the ones Categs names; a tap opens the app's store page.
 */
public class MaisApps extends AppCompatActivity {

    /**
     * Row positions index this array directly, so the order of the list and the order of the array
     * are the same.
     */
    private static final String[] APPS = new String[]{"com.example.appone", "com.example.apptwo", "com.example.appthree"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mais_apps);
        ListView list = findViewById(R.id.lvapps);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, APPS));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The system picks an app to handle the web address. If no app can view it,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + APPS[position])));
            }
        });
    }
}
