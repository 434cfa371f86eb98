/*
 * Connects a scanner screen's IScannerInteraction callback to storage, locale, network and API
 * services, and reports every result back through that callback. Request methods start Rx streams
 * and add each subscription to one shared composite, so a single cancelRequests call stops them
 * all. Location is tracked in a field: a cached or live position must be set before product
 * lookups run, while movement posts without one wait for the first live fix. Server failures go
 * through onError, which turns the error body into a user message.
 */
package com.braretia.scanner.interactors;

import android.location.Location;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.error.ApiErrorResponse;
import com.braretia.data.api.models.MovementPostBody;
import com.braretia.data.api.models.Product;
import com.braretia.data.api.models.ScanDirection;
import com.braretia.data.api.scanner.ProductInfoService;
import com.braretia.data.api.scanner.ScannerService;
import com.braretia.data.locale.ILocaleService;
import com.braretia.data.storage.IStorageManager;
import com.braretia.settings.models.Barcode;
import com.braretia.utils.LoggingUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ScannerInteractor implements IScannerInteractor
{
	private static final String TAG = "ScannerInteractor";

	@Inject IStorageManager storageManager;
	@Inject ILocaleService localeService;
	@Inject ScannerService scannerService;
	@Inject ProductInfoService productService;
	@Inject INetworkManger networkManger;
	@Inject ApiErrorManager errorManager;

	/**
	 * Kept separately as well as in the composite, so requestLocation can tell whether live
	 * updates are already running.
	 */
	private Subscription locationSubscription;
	/**
	 * Last known position, from the cache or a live fix; null until one of them arrives.
	 */
	private Location location;

	/**
	 * Dereferenced without a null check by every request method, so setInteraction must be called
	 * first.
	 */
	private IScannerInteraction interaction;
	private CompositeSubscription subscriptions;

	public ScannerInteractor(IStorageManager storageManager, ILocaleService localeService, INetworkManger networkManger,
							 ScannerService scannerService, ProductInfoService productService, ApiErrorManager errorManager)
	{
		this.storageManager = storageManager;
		this.localeService = localeService;
		this.subscriptions = new CompositeSubscription();
		this.networkManger = networkManger;
		this.scannerService = scannerService;
		this.productService = productService;
		this.errorManager = errorManager;
	}

	@Override
	public void setInteraction(IScannerInteraction interaction)
	{
		this.interaction = interaction;
	}

	@Override
	public boolean hasActiveRequests()
	{
		// True while the composite holds any subscription that has not been cleared.
		return subscriptions.hasSubscriptions();
	}

	@Override
	public void cancelRequests()
	{
		// clear() rather than unsubscribe(), so the composite still takes later requests.
		subscriptions.clear();
	}

	@Override
	public void requestUser()
	{
		subscriptions.add(storageManager.retrieveUser()
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(interaction::onUserRetrieved,
						throwable -> onError(throwable)));
	}

	@Override
	public void requestDateTime()
	{
		interaction.onDateTimeUpdate(localeService.getLocalDateTime());
	}

	@Override
	public void requestLocation()
	{
		// Report a position straight away: the in-memory one if set, otherwise the stored one.
		if(this.location == null)
		{
			// Fall back to the last cached position until a live fix arrives
			subscriptions.add(storageManager.retrieveLocation().subscribe(cachedLocation ->
				{
					// The cache keeps only latitude and longitude, so they are wrapped in a fresh
					// Location to fit the callback.
					Location location = new Location("cacheProvider");
					location.setLatitude(cachedLocation.getLatitude());
					location.setLongitude(cachedLocation.getLongitude());
					this.location = location;
					interaction.onLocationUpdate(location);
				},
				throwable -> LoggingUtils.logWarning(TAG, "Unable to retrieve cached location -> %s",
						throwable.getMessage()))
			);
		}
		else
		{
			interaction.onLocationUpdate(this.location);
		}
		// Starts live updates only when none are running. After cancelRequests clears the
		// composite, this subscription is unsubscribed, so the next call starts it again.
		if(locationSubscription == null || locationSubscription.isUnsubscribed())
		{
			locationSubscription = localeService.getCurrentLocation()
					.subscribe(location ->
					{
						// Each live fix is stored, so a later call without an in-memory location
						// can fall back to it.
						storageManager.cacheLocation(location.getLatitude(), location.getLongitude());
						ScannerInteractor.this.location = location;
						interaction.onLocationUpdate(location);
					}, interaction::onLocaleRequestError);

			subscriptions.add(locationSubscription);
		}
	}

	@Override
	public void requestAddress(Location location)
	{
		// The lookup runs on a new thread and results come back on the main thread.
		subscriptions.add(localeService.getAddress(location, 1)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(interaction::onAddressUpdate,
						interaction::onLocaleRequestError));
	}

	@Override
	public boolean isOnline()
	{
		return networkManger.isConnected();
	}

	@Override
	public void requestProductInformation(String code)
	{
		// Connectivity is checked before location, so offline takes precedence over a missing
		// position.
		if(networkManger.isConnected())
		{
			if(location != null)
			{
				subscriptions.add(productService.requestProductInfo(code, location.getLatitude(), location.getLongitude())
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(productInfoResponse -> interaction.onProductInfoRetrieved(productInfoResponse.productInfo),
								throwable -> onError(throwable)));
			}
			else
			{
				interaction.onOutsidePermittedRegion();
			}
		}
		else
		{
			interaction.onOfflineRequest();
		}
	}

	@Override
	public void requestMovement(ScanDirection scanDirection, Barcode barcode)
	{
		// Location is checked first. When it is missing, the code waits for one fix instead of
		// failing, and take(1) ends the stream after that fix so only one movement is posted.
		if (location != null)
		{
			if(networkManger.isConnected())
			{
				postMovement(scanDirection, barcode, location);
			}
			else
			{
				interaction.onOfflineRequest();
			}
		}
		else
		{
			// No position known yet: wait for a current fix before posting, once
			subscriptions.add(localeService.getCurrentLocation()
					.take(1)
					.observeOn(Schedulers.newThread())
					.subscribeOn(Schedulers.newThread())
					.subscribe(location -> postMovement(scanDirection, barcode, location),
							interaction::onError));
		}
	}

	@Override
	public void onError(Throwable throwable)
	{
		try
		{
			// Any exception here, including a throwable that carries no parsable server body,
			// falls to the catch branch and is reported as an invalid product code.
			ApiErrorResponse response = errorManager.parseServerError(throwable);
			interaction.onProductMovementUnsuccessful(response.getError().getMessage());
		}
		catch(Exception exception)
		{
			Timber.tag(TAG).w("Unable to parse server response: %s", exception.getMessage());
			interaction.onInvalidProductCode();
		}
	}

	/**
	 * Reads the stored user, then builds a product from the barcode and posts it.
	 */
	private void postMovement(ScanDirection scanDirection, Barcode barcode, Location location)
	{
		subscriptions.add(storageManager.retrieveUser()
				.subscribe(user ->
				{
					Product product = null;

					// PP1 barcodes send an item number, while PP2 barcodes send a from/to sequence
					// range.
					switch(barcode.getBarcodeType())
					{
						case Barcode.TAG_PP1:
							product = new Product(barcode.getProductNumber(), barcode.getItemNumber(),
									barcode.getBatchNumber(), location.getLatitude(), location.getLongitude());
							break;
						case Barcode.TAG_PP2:
							product = new Product(barcode.getProductNumber(), barcode.getFromSequence(),
									barcode.getToSequence(), barcode.getBatchNumber(),
									location.getLatitude(), location.getLongitude());
							break;
					}

					// The nested post joins the same composite, so cancelRequests also stops
					// movements in flight. Its callbacks are observed on a new thread, not the
					// main thread.
					subscriptions.add(scannerService.postMovement(new MovementPostBody(product, scanDirection))
							.subscribeOn(Schedulers.newThread())
							.observeOn(Schedulers.newThread())
							.subscribe(movementResponse ->
									this.interaction.onProductMovementSuccessful(movementResponse.getMovement()),
									throwable -> onError(throwable)));

				}, throwable -> onError(throwable)));
	}

	/**
	 * Expects at least three elements. result[2] takes the item-number slot and result[1] the
	 * batch slot, matching the constructor order used for PP1.
	 */
	private void postMovement(ScanDirection scanDirection, String[] result, Location location)
	{
		subscriptions.add(storageManager.retrieveUser()
				.subscribe(user ->
				{
					Product product = new Product(result[0], result[2], result[1], location.getLatitude(),
							location.getLongitude());

					subscriptions.add(scannerService.postMovement(new MovementPostBody(product, scanDirection))
							.subscribeOn(Schedulers.newThread())
							.observeOn(Schedulers.newThread())
							.subscribe(movementResponse -> interaction.onProductMovementSuccessful(movementResponse.getMovement()),
									throwable -> onError(throwable)));
				}, throwable -> onError(throwable)));
	}
}
