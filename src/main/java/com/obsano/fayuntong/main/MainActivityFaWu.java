package com.obsano.fayuntong.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsano.fayuntong.NewActivity.FaWuNewActivity;
import com.obsano.fayuntong.NewActivity.FaWuOtherActivity;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.AiShenchaActivity;
import com.obsano.fayuntong.ai.AiWenshuActivity;
import com.obsano.fayuntong.fragment.FaWuFragment;
import com.obsano.fayuntong.gongdan.MineGongdanActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

/**
 * "My legal department" home for signed members, agents and staff. The container holds the list of
 * the user's group chats (FaWuFragment; the AI consultation is on the home's tab 1); the bottom bar
 * opens AI review, AI drafting, the work orders and the department dashboard (FaWuOtherActivity for staff and agents, FaWuNewActivity for signed
 * customers).
 */
public class MainActivityFaWu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView nav = findViewById(R.id.bottomNavigationView);
        Menu menu = nav.getMenu();
        menu.add(Menu.NONE, 0, 0, "群聊");
        menu.add(Menu.NONE, 1, 1, "AI审查");
        menu.add(Menu.NONE, 2, 2, "AI文书");
        menu.add(Menu.NONE, 3, 3, "工单");
        menu.add(Menu.NONE, 4, 4, "法务部");
        nav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case 1:
                        startActivity(new Intent(MainActivityFaWu.this, AiShenchaActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivityFaWu.this, AiWenshuActivity.class));
                        break;
                    case 3:
                        Intent intent = new Intent(MainActivityFaWu.this, MineGongdanActivity.class);
                        intent.putExtra("pos", 0);
                        intent.putExtra("ids", "");
                        startActivity(intent);
                        break;
                    case 4:
                        boolean staff = MyPreferenceManager.getString("name", "").equals("3")
                                || MyPreferenceManager.getString("daili", "").equals("1");
                        startActivity(new Intent(MainActivityFaWu.this, staff ? FaWuOtherActivity.class : FaWuNewActivity.class));
                        break;
                }
                // Only the group list stays selected; the others open their own screen.
                return item.getItemId() == 0;
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home_container, FaWuFragment.newInstance()).commit();
        }
    }
}
