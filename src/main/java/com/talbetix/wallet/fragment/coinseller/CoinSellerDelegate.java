package com.talbetix.wallet.fragment.coinseller;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder;
import com.talbetix.wallet.databinding.WalletViewholderItemCoinSellerBinding;

import j2.AdapterCallback;
import j2.BaseDelegate;

import java.util.Locale;
import java.util.Map;

import k4.HeaderClickListener;

import u1.Countries;
import u1.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import u72d.TextBinder;

import u75b.ItemClickListener;

public final class CoinSellerDelegate extends BaseDelegate<Record> {

    public static final class CoinSellerViewHolder extends SweetSimpleViewHolder<Record> {

        public final WalletViewholderItemCoinSellerBinding binding;

        public static final int DEFAULT_INDEX = 0;

        public CoinSellerViewHolder(WalletViewholderItemCoinSellerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Record item, int index, final AdapterCallback<Record> callback) {
            WalletViewholderItemCoinSellerBinding walletViewholderItemCoinSellerBinding = this.binding;
            walletViewholderItemCoinSellerBinding.ivHeader.setHeaderUrl(item != null ? item.getHeadAvatar() : null);
            walletViewholderItemCoinSellerBinding.tvName.setText(item != null ? item.getNickName() : null);
            Map<String, String> NAMES = Countries.NAMES;
            String country = item != null ? item.getCountry() : null;
            String strCountry = country != null ? country.toUpperCase(Locale.ROOT) : null;
            // Unknown country codes show no country name.
            String countryName = NAMES.get(strCountry);
            walletViewholderItemCoinSellerBinding.tvId.setText((countryName == null ? "" : countryName) + " ID:" + (item != null ? item.getUserViewId() : null));
            TextView tvBio = walletViewholderItemCoinSellerBinding.tvBio;
            Intrinsics.checkNotNullExpressionValue(tvBio, "binding.tvBio");
            TextBinder.bindText(tvBio, item != null ? item.getBio() : null);
            AppCompatImageView ivCoins = walletViewholderItemCoinSellerBinding.ivCoins;
            Intrinsics.checkNotNullExpressionValue(ivCoins, "binding.ivCoins");
            ImageLoader.load(ivCoins, item != null ? item.getCoinTraderUrl() : null);
            TextView tvChat = walletViewholderItemCoinSellerBinding.tvChat;
            tvChat.setOnClickListener(new ItemClickListener(callback, index, item));
            walletViewholderItemCoinSellerBinding.ivHeader.setOnClickListener(new HeaderClickListener(item));
        }
    }

    @Override
    public SweetSimpleViewHolder<Record> onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletViewholderItemCoinSellerBinding binding = WalletViewholderItemCoinSellerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CoinSellerViewHolder(binding);
    }
}
