/*
 * Holds one match record as read from JSON by Gson: a league, a match id and time string, and two
 * mirrored sets of team fields, one set prefixed home and one away. Each side has the same
 * suffixes, usually a value paired with a matching Grade field. Only the match, league and team
 * ids are Int; every other field is a String, so callers must parse any numbers themselves.
 */
package com.bellatix.zdty.bean

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("away")
    val away: String,
    @SerializedName("awayAtt")
    val awayAtt: String,
    @SerializedName("awayAttGrade")
    val awayAttGrade: String,
    @SerializedName("awayBat")
    val awayBat: String,
    @SerializedName("awayBatGrade")
    val awayBatGrade: String,
    @SerializedName("awayCompGrade")
    val awayCompGrade: String,
    @SerializedName("awayDef")
    val awayDef: String,
    @SerializedName("awayDefGrade")
    val awayDefGrade: String,
    @SerializedName("awayFame")
    val awayFame: String,
    @SerializedName("awayFameGrade")
    val awayFameGrade: String,
    @SerializedName("awayGrade")
    val awayGrade: String,
    @SerializedName("awayId")
    val awayId: Int,
    @SerializedName("awayLatentGrade")
    val awayLatentGrade: String,
    @SerializedName("awayLogo")
    val awayLogo: String,
    @SerializedName("awayMarket")
    val awayMarket: String,
    @SerializedName("awayMarketGrade")
    val awayMarketGrade: String,
    @SerializedName("awayOrder")
    val awayOrder: String,
    @SerializedName("awayRank")
    val awayRank: String,
    @SerializedName("awayRankGrade")
    val awayRankGrade: String,
    @SerializedName("home")
    val home: String,
    @SerializedName("homeAtt")
    val homeAtt: String,
    @SerializedName("homeAttGrade")
    val homeAttGrade: String,
    @SerializedName("homeBat")
    val homeBat: String,
    @SerializedName("homeBatGrade")
    val homeBatGrade: String,
    @SerializedName("homeCompGrade")
    val homeCompGrade: String,
    @SerializedName("homeDef")
    val homeDef: String,
    @SerializedName("homeDefGrade")
    val homeDefGrade: String,
    @SerializedName("homeFame")
    val homeFame: String,
    @SerializedName("homeFameGrade")
    val homeFameGrade: String,
    @SerializedName("homeGrade")
    val homeGrade: String,
    @SerializedName("homeId")
    val homeId: Int,
    @SerializedName("homeLatentGrade")
    val homeLatentGrade: String,
    @SerializedName("homeLogo")
    val homeLogo: String,
    @SerializedName("homeMarket")
    val homeMarket: String,
    @SerializedName("homeMarketGrade")
    val homeMarketGrade: String,
    @SerializedName("homeOrder")
    val homeOrder: String,
    @SerializedName("homeRank")
    val homeRank: String,
    @SerializedName("homeRankGrade")
    val homeRankGrade: String,
    @SerializedName("league")
    val league: String,
    @SerializedName("leagueId")
    val leagueId: Int,
    @SerializedName("matchId")
    val matchId: Int,
    @SerializedName("matchTimeStr")
    val matchTimeStr: String
)
