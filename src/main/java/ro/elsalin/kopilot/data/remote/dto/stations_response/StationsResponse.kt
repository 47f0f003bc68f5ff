/*
 * Describes the JSON body of a stations request for Gson: a top-level wrapper with a payload,
 * errors and a type, a Data payload holding a list of stations with filtered and total record
 * counts, and per-station supplier pricing. Every property is nullable with a null default, so
 * each class gets a no-argument constructor and keys missing from the JSON stay null. Station
 * carries two mutable properties that can be changed after parsing.
 */
package ro.elsalin.kopilot.data.remote.dto.stations_response

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

/**
 * Errors reuse the Error type from the user DTO package. The data and errors fields are
 * independent, so a response may fill either one, both or neither.
 */
data class StationsResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("errors")
    val errors: List<Error>? = null,
    @SerializedName("type")
    val type: String? = null
) {
    /**
     * The list element type is written as the full path StationsResponse.Data.Station.
     */
    data class Data(
        @SerializedName("data")
        val data: List<StationsResponse.Data.Station>? = null,
        @SerializedName("recordsFiltered")
        val recordsFiltered: Int? = null,
        @SerializedName("recordsTotal")
        val recordsTotal: Int? = null
    ) {
        /**
         * isExpanded has no SerializedName and defaults to false, so Gson sets it only if the JSON
         * has a key with that exact field name. isExpanded and isFavorite are vars in the primary
         * constructor, so they take part in equals and hashCode, and changing either one changes
         * how two stations compare. isFavorite is an Int rather than a Boolean, so it holds the
         * number the JSON sends.
         */
        data class Station(
            var isExpanded: Boolean = false,
            @SerializedName("city")
            val city: String? = null,
            @SerializedName("country")
            val country: String? = null,
            @SerializedName("country_diesel_vat")
            val countryDieselVat: Int? = null,
            @SerializedName("country_shortcode")
            val countryShortcode: String? = null,
            @SerializedName("excise_value")
            val exciseValue: Int? = null,
            @SerializedName("excise_value_in_eur")
            val exciseValueInEur: Int? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("image")
            val image: String? = null,
            @SerializedName("is_favorite")
            var isFavorite: Int? = null,
            @SerializedName("lang_country")
            val langCountry: String? = null,
            @SerializedName("latitude")
            val latitude: Double? = null,
            @SerializedName("longitude")
            val longitude: Double? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("network")
            val network: String? = null,
            @SerializedName("square_image")
            val squareImage: String? = null,
            @SerializedName("street")
            val street: String? = null,
            @SerializedName("street_no")
            val streetNo: String? = null,
            @SerializedName("supplier_data")
            val supplierData: SupplierData? = null,
            @SerializedName("zipcode")
            val zipcode: String? = null,
        ) {
            // Prices come in two forms: dieselPrice and dieselPriceInEur are Doubles, while both
            // discount fields are Strings and must be parsed before any arithmetic.
            // hasDieselPriceDiscount and isEstimatedPrice are Ints read directly from numeric JSON
            // values.
            data class SupplierData(
                @SerializedName("currency_code")
                val currencyCode: String? = null,
                @SerializedName("currency_id")
                val currencyId: Int? = null,
                @SerializedName("diesel_price")
                val dieselPrice: Double? = null,
                @SerializedName("diesel_price_date_modified")
                val dieselPriceDateModified: String? = null,
                @SerializedName("diesel_price_discount")
                val dieselPriceDiscount: String? = null,
                @SerializedName("diesel_price_discount_in_eur")
                val dieselPriceDiscountInEur: String? = null,
                @SerializedName("diesel_price_in_eur")
                val dieselPriceInEur: Double? = null,
                @SerializedName("extern_id")
                val externId: String? = null,
                @SerializedName("has_diesel_price_discount")
                val hasDieselPriceDiscount: Int? = null,
                @SerializedName("is_estimated_price")
                val isEstimatedPrice: Int? = null,
                @SerializedName("supplier_id")
                val supplierId: Int? = null,
                @SerializedName("supplier_identifier")
                val supplierIdentifier: String? = null,
                @SerializedName("supplier_image")
                val supplierImage: String? = null,
                @SerializedName("supplier_name")
                val supplierName: String? = null
            )
        }
    }
}
