/*
 * Searches goods by a word, which may be typed and submitted with the keyboard's search action or
 * taken from a hot-word or history chip. Both chip lists are built by chips, which routes a tap on
 * a chip to search. search moves the word to the front of the history list, saves that list as
 * JSON, redraws the history chips, swaps the word panel for the results list and loads goods with
 * a "keyword" parameter. Tapping the search field brings the word panel back; the clear control
 * empties the history both in memory and in the saved preferences.
 */
package com.example.tz.tuozhe.shop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.shop.adapter.GoodsAdapter;
import com.example.tz.tuozhe.shop.adapter.PopTypeAdapter;
import com.example.tz.tuozhe.shop.bean.ShopType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Searches the goods by a word: typed, or a hot or past word; past words are kept in "DATA" under
 * "history", newest first.
 */
public class SearchShopActivity extends Activity {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.ret_search_hot)
    RecyclerView retSearchHot;
    @BindView(R.id.ret_search_histroy)
    RecyclerView retSearchHistroy;
    @BindView(R.id.text_clean_histroy)
    TextView textCleanHistroy;
    @BindView(R.id.layout_histroy)
    LinearLayout layoutHistroy;
    @BindView(R.id.srcollview)
    NestedScrollView srcollview;
    @BindView(R.id.ret_search_goods)
    RecyclerView retSearchGoods;
    @BindView(R.id.toload)
    SmartRefreshLayout toload;

    private Unbinder unbinder;
    private SharedPreferences data;
    private List<String> history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        unbinder = ButterKnife.bind(this);
        data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // The default "[]" gives an empty list on first use; Gson builds a mutable ArrayList here,
        // which search and the clear control both modify in place.
        history = new Gson().fromJson(data.getString("history", "[]"), new TypeToken<List<String>>() {}.getType());
        chips(retSearchHot, Arrays.asList(getResources().getStringArray(R.array.hot_words)));
        showHistory();
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(search.getText().toString().trim());
            return true;
        });
    }

    /**
     * Each word becomes a ShopType with 0 as its second value, and a tap looks up the word at the
     * same position in words, so the two lists must stay index-aligned.
     */
    private void chips(RecyclerView recycler, final List<String> words) {
        List<ShopType> list = new ArrayList<>();
        for (String word : words) {
            list.add(new ShopType(word, 0));
        }
        PopTypeAdapter adapter = new PopTypeAdapter(this, list);
        adapter.setOnItemClickListener((v, position) -> search(words.get(position)));
        recycler.setAdapter(adapter);
    }

    private void showHistory() {
        // The history section is hidden whenever the list is empty, including just after clearing
        // it.
        layoutHistroy.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        chips(retSearchHistroy, history);
    }

    private void search(String word) {
        // An empty word, such as a field holding only spaces, adds no history entry and sends no
        // request.
        if (word.isEmpty()) {
            return;
        }
        // Copies a chip's word into the field so the field shows what was searched.
        search.setText(word);
        // Removing the word before inserting it keeps each word only once and moves a repeat to
        // the front; for example [a, b, c] becomes [b, a, c] after searching b.
        history.remove(word);
        history.add(0, word);
        data.edit().putString("history", new Gson().toJson(history)).apply();
        showHistory();
        // Hides the hot and history panel and shows the results list that GoodsAdapter.load fills.
        srcollview.setVisibility(View.GONE);
        toload.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("keyword", word);
        GoodsAdapter.load(retSearchGoods, map);
    }

    @OnClick({R.id.search, R.id.text_clean_histroy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.search) {
            srcollview.setVisibility(View.VISIBLE);
            toload.setVisibility(View.GONE);
        } else {
            history.clear();
            // Removing the key, rather than saving an empty list, makes the next onCreate fall
            // back to "[]".
            data.edit().remove("history").apply();
            showHistory();
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
