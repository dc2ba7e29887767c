/*
 * Lists news or event items in one row layout, branching on whether each element is a ModelNews or
 * an EventModel. Each row shows the title, HTML content rendered as styled text, the created date
 * and an image loaded through Utility.setImageCalteNor. A click goes through HolderNewsLetter's
 * ClickRecyclerViewItem to the IRecyclerViewClick callback with the element at that position.
 * replaceList stores a copy of the given list.
 */
package code.id.caltenor.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderNewsLettersBinding;

import code.id.caltenor.components.Utility;
import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.components.viewholders.HolderNewsLetter;
import code.id.caltenor.models.EventModel;
import code.id.caltenor.models.ModelNews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterNewsEvent<T> extends RecyclerView.Adapter<HolderNewsLetter> {

  private ArrayList<T> listData;
  private IRecyclerViewClick iRecyclerViewClick;

  public AdapterNewsEvent(ArrayList<T> listData, IRecyclerViewClick iRecyclerViewClick) {
    this.listData = listData;
    this.iRecyclerViewClick = iRecyclerViewClick;
  }

  @Override
  public HolderNewsLetter onCreateViewHolder(ViewGroup parent, int viewType) {
    HolderNewsLettersBinding holderNewsLettersBinding = HolderNewsLettersBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );
    return new HolderNewsLetter(holderNewsLettersBinding, new ClickRecyclerViewItem() {
      @Override
      public void onClick(View view, int position) {
        iRecyclerViewClick.onClick(listData.get(position));
      }
    });
  }

  @Override
  public void onBindViewHolder(HolderNewsLetter holder, int position) {
    T data = listData.get(position);
    Context context = holder.getBinding().getRoot().getContext();
    // An element of any other type matches neither branch, so the row's views keep whatever they
    // last showed.
    if (data instanceof ModelNews) {
      ModelNews modelNews = (ModelNews) data;
      holder.getBinding().tvTitle.setText(modelNews.getTitle());
      // Html.fromHtml turns the HTML into styled text, so tags are not shown as text.
      holder.getBinding().tvDesc.setText(Html.fromHtml(modelNews.getHtmlContent()));
      // The raw date is shown first so it stays when the parse below fails.
      holder.getBinding().tvDate.setText(modelNews.getCreatedDate());
      Utility.setImageCalteNor(modelNews.getImage(), holder.getBinding().ivImage, context);
      try {
        holder.getBinding().tvDate.setText(formatedDate(modelNews.getCreatedDate()));
      } catch (ParseException ignored) {
      }
    } else if (data instanceof EventModel) {
      // EventModel supplies its HTML through getContent rather than getHtmlContent.
      EventModel modelNews = (EventModel) data;
      holder.getBinding().tvTitle.setText(modelNews.getTitle());
      holder.getBinding().tvDesc.setText(Html.fromHtml(modelNews.getContent()));
      holder.getBinding().tvDate.setText(modelNews.getCreatedDate());
      Utility.setImageCalteNor(modelNews.getImage(), holder.getBinding().ivImage, context);
      try {
        holder.getBinding().tvDate.setText(formatedDate(modelNews.getCreatedDate()));
      } catch (ParseException ignored) {
      }
    }
  }

  private String formatedDate(String date) throws ParseException {
    // Same conversion as AdapterNUP.formatedDate: parses yyyy-MM-dd hh:mm:ss and returns weekday,
    // day - month - year in the device locale, building new formatters on each call.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
    Date dates = dateFormat.parse(date);
    SimpleDateFormat formatGmt = new SimpleDateFormat("EEEE, dd - MM - yyyy", Locale.getDefault());
    return formatGmt.format(dates);
  }

  @Override
  public int getItemCount() {
    return listData.size();
  }

  public void replaceList(ArrayList<T> listData) {
    // Clearing also empties the old list for any other holder of it; the stored list is a copy of
    // the one given.
    if (this.listData != null) this.listData.clear();
    this.listData = new ArrayList<>(listData);
    notifyDataSetChanged();
  }
}
