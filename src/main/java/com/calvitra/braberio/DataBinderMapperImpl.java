package com.calvitra.braberio;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Keeps a fixed table of integer group ids for use with androidx data binding. Every GROUP_ID_n
 * constant holds exactly n, so a name and its value must change together; the compiler does not
 * catch a mismatch. The values cover 1 to 412 with no gaps and no repeats, and the capacity of
 * layoutIdMap is chosen to fit that count. The fields are private static final ints with constant
 * initialisers, so they may serve as switch case labels. Two equal values in the same switch would
 * be rejected at compile time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Declarations run in groups with a stride of 52. This group starts at 27 and each of the next
   * seven adds 52, giving 27, 79, 131, 183, 235, 287, 339 and 391. Declaration order has no effect
   * on behaviour, since each field is a compile-time constant inlined where it is used; only the
   * values matter.
   */
  private static final int GROUP_ID_27 = 27;

  private static final int GROUP_ID_79 = 79;

  private static final int GROUP_ID_131 = 131;

  private static final int GROUP_ID_183 = 183;

  private static final int GROUP_ID_235 = 235;

  private static final int GROUP_ID_287 = 287;

  private static final int GROUP_ID_339 = 339;

  private static final int GROUP_ID_391 = 391;

  /**
   * A new run starts here at 28, one above the previous run's start. Run starts count up by one
   * while the values inside a run step by 52. As long as every start stays between 1 and 52, no
   * two runs can produce the same value.
   */
  private static final int GROUP_ID_28 = 28;

  private static final int GROUP_ID_80 = 80;

  private static final int GROUP_ID_132 = 132;

  private static final int GROUP_ID_184 = 184;

  private static final int GROUP_ID_236 = 236;

  private static final int GROUP_ID_288 = 288;

  private static final int GROUP_ID_340 = 340;

  private static final int GROUP_ID_392 = 392;

  private static final int GROUP_ID_29 = 29;

  private static final int GROUP_ID_81 = 81;

  private static final int GROUP_ID_133 = 133;

  private static final int GROUP_ID_185 = 185;

  private static final int GROUP_ID_237 = 237;

  private static final int GROUP_ID_289 = 289;

  private static final int GROUP_ID_341 = 341;

  private static final int GROUP_ID_393 = 393;

  private static final int GROUP_ID_30 = 30;

  private static final int GROUP_ID_82 = 82;

  private static final int GROUP_ID_134 = 134;

  private static final int GROUP_ID_186 = 186;

  private static final int GROUP_ID_238 = 238;

  private static final int GROUP_ID_290 = 290;

  private static final int GROUP_ID_342 = 342;

  private static final int GROUP_ID_394 = 394;

  private static final int GROUP_ID_31 = 31;

  private static final int GROUP_ID_83 = 83;

  private static final int GROUP_ID_135 = 135;

  private static final int GROUP_ID_187 = 187;

  private static final int GROUP_ID_239 = 239;

  private static final int GROUP_ID_291 = 291;

  private static final int GROUP_ID_343 = 343;

  private static final int GROUP_ID_395 = 395;

  private static final int GROUP_ID_32 = 32;

  private static final int GROUP_ID_84 = 84;

  private static final int GROUP_ID_136 = 136;

  private static final int GROUP_ID_188 = 188;

  private static final int GROUP_ID_240 = 240;

  private static final int GROUP_ID_292 = 292;

  private static final int GROUP_ID_344 = 344;

  private static final int GROUP_ID_396 = 396;

  private static final int GROUP_ID_33 = 33;

  private static final int GROUP_ID_85 = 85;

  private static final int GROUP_ID_137 = 137;

  private static final int GROUP_ID_189 = 189;

  private static final int GROUP_ID_241 = 241;

  private static final int GROUP_ID_293 = 293;

  private static final int GROUP_ID_345 = 345;

  private static final int GROUP_ID_397 = 397;

  private static final int GROUP_ID_34 = 34;

  private static final int GROUP_ID_86 = 86;

  private static final int GROUP_ID_138 = 138;

  private static final int GROUP_ID_190 = 190;

  private static final int GROUP_ID_242 = 242;

  private static final int GROUP_ID_294 = 294;

  private static final int GROUP_ID_346 = 346;

  private static final int GROUP_ID_398 = 398;

  private static final int GROUP_ID_35 = 35;

  private static final int GROUP_ID_87 = 87;

  private static final int GROUP_ID_139 = 139;

  private static final int GROUP_ID_191 = 191;

  private static final int GROUP_ID_243 = 243;

  private static final int GROUP_ID_295 = 295;

  private static final int GROUP_ID_347 = 347;

  private static final int GROUP_ID_399 = 399;

  private static final int GROUP_ID_36 = 36;

  private static final int GROUP_ID_88 = 88;

  private static final int GROUP_ID_140 = 140;

  private static final int GROUP_ID_192 = 192;

  private static final int GROUP_ID_244 = 244;

  private static final int GROUP_ID_296 = 296;

  private static final int GROUP_ID_348 = 348;

  private static final int GROUP_ID_400 = 400;

  private static final int GROUP_ID_37 = 37;

  private static final int GROUP_ID_89 = 89;

  private static final int GROUP_ID_141 = 141;

  private static final int GROUP_ID_193 = 193;

  private static final int GROUP_ID_245 = 245;

  private static final int GROUP_ID_297 = 297;

  private static final int GROUP_ID_349 = 349;

  private static final int GROUP_ID_401 = 401;

  private static final int GROUP_ID_38 = 38;

  private static final int GROUP_ID_90 = 90;

  private static final int GROUP_ID_142 = 142;

  private static final int GROUP_ID_194 = 194;

  private static final int GROUP_ID_246 = 246;

  private static final int GROUP_ID_298 = 298;

  private static final int GROUP_ID_350 = 350;

  private static final int GROUP_ID_402 = 402;

  private static final int GROUP_ID_39 = 39;

  private static final int GROUP_ID_91 = 91;

  private static final int GROUP_ID_143 = 143;

  private static final int GROUP_ID_195 = 195;

  private static final int GROUP_ID_247 = 247;

  private static final int GROUP_ID_299 = 299;

  private static final int GROUP_ID_351 = 351;

  private static final int GROUP_ID_403 = 403;

  private static final int GROUP_ID_40 = 40;

  private static final int GROUP_ID_92 = 92;

  private static final int GROUP_ID_144 = 144;

  private static final int GROUP_ID_196 = 196;

  private static final int GROUP_ID_248 = 248;

  private static final int GROUP_ID_300 = 300;

  private static final int GROUP_ID_352 = 352;

  private static final int GROUP_ID_404 = 404;

  private static final int GROUP_ID_41 = 41;

  private static final int GROUP_ID_93 = 93;

  private static final int GROUP_ID_145 = 145;

  private static final int GROUP_ID_197 = 197;

  private static final int GROUP_ID_249 = 249;

  private static final int GROUP_ID_301 = 301;

  private static final int GROUP_ID_353 = 353;

  private static final int GROUP_ID_405 = 405;

  private static final int GROUP_ID_42 = 42;

  private static final int GROUP_ID_94 = 94;

  private static final int GROUP_ID_146 = 146;

  private static final int GROUP_ID_198 = 198;

  private static final int GROUP_ID_250 = 250;

  private static final int GROUP_ID_302 = 302;

  private static final int GROUP_ID_354 = 354;

  private static final int GROUP_ID_406 = 406;

  private static final int GROUP_ID_43 = 43;

  private static final int GROUP_ID_95 = 95;

  private static final int GROUP_ID_147 = 147;

  private static final int GROUP_ID_199 = 199;

  private static final int GROUP_ID_251 = 251;

  private static final int GROUP_ID_303 = 303;

  private static final int GROUP_ID_355 = 355;

  private static final int GROUP_ID_407 = 407;

  private static final int GROUP_ID_44 = 44;

  private static final int GROUP_ID_96 = 96;

  private static final int GROUP_ID_148 = 148;

  private static final int GROUP_ID_200 = 200;

  private static final int GROUP_ID_252 = 252;

  private static final int GROUP_ID_304 = 304;

  private static final int GROUP_ID_356 = 356;

  private static final int GROUP_ID_408 = 408;

  private static final int GROUP_ID_45 = 45;

  private static final int GROUP_ID_97 = 97;

  private static final int GROUP_ID_149 = 149;

  private static final int GROUP_ID_201 = 201;

  private static final int GROUP_ID_253 = 253;

  private static final int GROUP_ID_305 = 305;

  private static final int GROUP_ID_357 = 357;

  private static final int GROUP_ID_409 = 409;

  private static final int GROUP_ID_46 = 46;

  private static final int GROUP_ID_98 = 98;

  private static final int GROUP_ID_150 = 150;

  private static final int GROUP_ID_202 = 202;

  private static final int GROUP_ID_254 = 254;

  private static final int GROUP_ID_306 = 306;

  private static final int GROUP_ID_358 = 358;

  private static final int GROUP_ID_410 = 410;

  private static final int GROUP_ID_47 = 47;

  private static final int GROUP_ID_99 = 99;

  private static final int GROUP_ID_151 = 151;

  private static final int GROUP_ID_203 = 203;

  private static final int GROUP_ID_255 = 255;

  private static final int GROUP_ID_307 = 307;

  private static final int GROUP_ID_359 = 359;

  private static final int GROUP_ID_411 = 411;

  private static final int GROUP_ID_48 = 48;

  private static final int GROUP_ID_100 = 100;

  private static final int GROUP_ID_152 = 152;

  private static final int GROUP_ID_204 = 204;

  private static final int GROUP_ID_256 = 256;

  private static final int GROUP_ID_308 = 308;

  private static final int GROUP_ID_360 = 360;

  /**
   * 412 is the largest id and matches the capacity passed to layoutIdMap below. If one is raised
   * without the other, the cost is a regrow of the map's arrays, not a wrong lookup.
   */
  private static final int GROUP_ID_412 = 412;

  /**
   * From here the runs start at 49 through 52 and hold seven values instead of eight. An eighth
   * step would pass 412: 49 + 7 × 52 = 413.
   */
  private static final int GROUP_ID_49 = 49;

  private static final int GROUP_ID_101 = 101;

  private static final int GROUP_ID_153 = 153;

  private static final int GROUP_ID_205 = 205;

  private static final int GROUP_ID_257 = 257;

  private static final int GROUP_ID_309 = 309;

  private static final int GROUP_ID_361 = 361;

  private static final int GROUP_ID_50 = 50;

  private static final int GROUP_ID_102 = 102;

  private static final int GROUP_ID_154 = 154;

  private static final int GROUP_ID_206 = 206;

  private static final int GROUP_ID_258 = 258;

  private static final int GROUP_ID_310 = 310;

  private static final int GROUP_ID_362 = 362;

  private static final int GROUP_ID_51 = 51;

  private static final int GROUP_ID_103 = 103;

  private static final int GROUP_ID_155 = 155;

  private static final int GROUP_ID_207 = 207;

  private static final int GROUP_ID_259 = 259;

  private static final int GROUP_ID_311 = 311;

  private static final int GROUP_ID_363 = 363;

  private static final int GROUP_ID_52 = 52;

  private static final int GROUP_ID_104 = 104;

  private static final int GROUP_ID_156 = 156;

  private static final int GROUP_ID_208 = 208;

  private static final int GROUP_ID_260 = 260;

  private static final int GROUP_ID_312 = 312;

  private static final int GROUP_ID_364 = 364;

  /**
   * Ids 1 to 26 start their runs after the runs starting at 27 to 52. Each of these runs again
   * holds eight values, ending at most at 26 + 7 × 52 = 390. Together with the earlier runs they
   * fill every value from 1 to 412 with no gap.
   */
  private static final int GROUP_ID_1 = 1;

  private static final int GROUP_ID_53 = 53;

  private static final int GROUP_ID_105 = 105;

  private static final int GROUP_ID_157 = 157;

  private static final int GROUP_ID_209 = 209;

  private static final int GROUP_ID_261 = 261;

  private static final int GROUP_ID_313 = 313;

  private static final int GROUP_ID_365 = 365;

  private static final int GROUP_ID_2 = 2;

  private static final int GROUP_ID_54 = 54;

  private static final int GROUP_ID_106 = 106;

  private static final int GROUP_ID_158 = 158;

  private static final int GROUP_ID_210 = 210;

  private static final int GROUP_ID_262 = 262;

  private static final int GROUP_ID_314 = 314;

  private static final int GROUP_ID_366 = 366;

  private static final int GROUP_ID_3 = 3;

  private static final int GROUP_ID_55 = 55;

  private static final int GROUP_ID_107 = 107;

  private static final int GROUP_ID_159 = 159;

  private static final int GROUP_ID_211 = 211;

  private static final int GROUP_ID_263 = 263;

  private static final int GROUP_ID_315 = 315;

  private static final int GROUP_ID_367 = 367;

  private static final int GROUP_ID_4 = 4;

  private static final int GROUP_ID_56 = 56;

  private static final int GROUP_ID_108 = 108;

  private static final int GROUP_ID_160 = 160;

  private static final int GROUP_ID_212 = 212;

  private static final int GROUP_ID_264 = 264;

  private static final int GROUP_ID_316 = 316;

  private static final int GROUP_ID_368 = 368;

  private static final int GROUP_ID_5 = 5;

  private static final int GROUP_ID_57 = 57;

  private static final int GROUP_ID_109 = 109;

  private static final int GROUP_ID_161 = 161;

  private static final int GROUP_ID_213 = 213;

  private static final int GROUP_ID_265 = 265;

  private static final int GROUP_ID_317 = 317;

  private static final int GROUP_ID_369 = 369;

  private static final int GROUP_ID_6 = 6;

  private static final int GROUP_ID_58 = 58;

  private static final int GROUP_ID_110 = 110;

  private static final int GROUP_ID_162 = 162;

  private static final int GROUP_ID_214 = 214;

  private static final int GROUP_ID_266 = 266;

  private static final int GROUP_ID_318 = 318;

  private static final int GROUP_ID_370 = 370;

  private static final int GROUP_ID_7 = 7;

  private static final int GROUP_ID_59 = 59;

  private static final int GROUP_ID_111 = 111;

  private static final int GROUP_ID_163 = 163;

  private static final int GROUP_ID_215 = 215;

  private static final int GROUP_ID_267 = 267;

  private static final int GROUP_ID_319 = 319;

  private static final int GROUP_ID_371 = 371;

  private static final int GROUP_ID_8 = 8;

  private static final int GROUP_ID_60 = 60;

  private static final int GROUP_ID_112 = 112;

  private static final int GROUP_ID_164 = 164;

  private static final int GROUP_ID_216 = 216;

  private static final int GROUP_ID_268 = 268;

  private static final int GROUP_ID_320 = 320;

  private static final int GROUP_ID_372 = 372;

  private static final int GROUP_ID_9 = 9;

  private static final int GROUP_ID_61 = 61;

  private static final int GROUP_ID_113 = 113;

  private static final int GROUP_ID_165 = 165;

  private static final int GROUP_ID_217 = 217;

  private static final int GROUP_ID_269 = 269;

  private static final int GROUP_ID_321 = 321;

  private static final int GROUP_ID_373 = 373;

  private static final int GROUP_ID_10 = 10;

  private static final int GROUP_ID_62 = 62;

  private static final int GROUP_ID_114 = 114;

  private static final int GROUP_ID_166 = 166;

  private static final int GROUP_ID_218 = 218;

  private static final int GROUP_ID_270 = 270;

  private static final int GROUP_ID_322 = 322;

  private static final int GROUP_ID_374 = 374;

  private static final int GROUP_ID_11 = 11;

  private static final int GROUP_ID_63 = 63;

  private static final int GROUP_ID_115 = 115;

  private static final int GROUP_ID_167 = 167;

  private static final int GROUP_ID_219 = 219;

  private static final int GROUP_ID_271 = 271;

  private static final int GROUP_ID_323 = 323;

  private static final int GROUP_ID_375 = 375;

  private static final int GROUP_ID_12 = 12;

  private static final int GROUP_ID_64 = 64;

  private static final int GROUP_ID_116 = 116;

  private static final int GROUP_ID_168 = 168;

  private static final int GROUP_ID_220 = 220;

  private static final int GROUP_ID_272 = 272;

  private static final int GROUP_ID_324 = 324;

  private static final int GROUP_ID_376 = 376;

  private static final int GROUP_ID_13 = 13;

  private static final int GROUP_ID_65 = 65;

  private static final int GROUP_ID_117 = 117;

  private static final int GROUP_ID_169 = 169;

  private static final int GROUP_ID_221 = 221;

  private static final int GROUP_ID_273 = 273;

  private static final int GROUP_ID_325 = 325;

  private static final int GROUP_ID_377 = 377;

  private static final int GROUP_ID_14 = 14;

  private static final int GROUP_ID_66 = 66;

  private static final int GROUP_ID_118 = 118;

  private static final int GROUP_ID_170 = 170;

  private static final int GROUP_ID_222 = 222;

  private static final int GROUP_ID_274 = 274;

  private static final int GROUP_ID_326 = 326;

  private static final int GROUP_ID_378 = 378;

  private static final int GROUP_ID_15 = 15;

  private static final int GROUP_ID_67 = 67;

  private static final int GROUP_ID_119 = 119;

  private static final int GROUP_ID_171 = 171;

  private static final int GROUP_ID_223 = 223;

  private static final int GROUP_ID_275 = 275;

  private static final int GROUP_ID_327 = 327;

  private static final int GROUP_ID_379 = 379;

  private static final int GROUP_ID_16 = 16;

  private static final int GROUP_ID_68 = 68;

  private static final int GROUP_ID_120 = 120;

  private static final int GROUP_ID_172 = 172;

  private static final int GROUP_ID_224 = 224;

  private static final int GROUP_ID_276 = 276;

  private static final int GROUP_ID_328 = 328;

  private static final int GROUP_ID_380 = 380;

  private static final int GROUP_ID_17 = 17;

  private static final int GROUP_ID_69 = 69;

  private static final int GROUP_ID_121 = 121;

  private static final int GROUP_ID_173 = 173;

  private static final int GROUP_ID_225 = 225;

  private static final int GROUP_ID_277 = 277;

  private static final int GROUP_ID_329 = 329;

  private static final int GROUP_ID_381 = 381;

  private static final int GROUP_ID_18 = 18;

  private static final int GROUP_ID_70 = 70;

  private static final int GROUP_ID_122 = 122;

  private static final int GROUP_ID_174 = 174;

  private static final int GROUP_ID_226 = 226;

  private static final int GROUP_ID_278 = 278;

  private static final int GROUP_ID_330 = 330;

  private static final int GROUP_ID_382 = 382;

  private static final int GROUP_ID_19 = 19;

  private static final int GROUP_ID_71 = 71;

  private static final int GROUP_ID_123 = 123;

  private static final int GROUP_ID_175 = 175;

  private static final int GROUP_ID_227 = 227;

  private static final int GROUP_ID_279 = 279;

  private static final int GROUP_ID_331 = 331;

  private static final int GROUP_ID_383 = 383;

  private static final int GROUP_ID_20 = 20;

  private static final int GROUP_ID_72 = 72;

  private static final int GROUP_ID_124 = 124;

  private static final int GROUP_ID_176 = 176;

  private static final int GROUP_ID_228 = 228;

  private static final int GROUP_ID_280 = 280;

  private static final int GROUP_ID_332 = 332;

  private static final int GROUP_ID_384 = 384;

  private static final int GROUP_ID_21 = 21;

  private static final int GROUP_ID_73 = 73;

  private static final int GROUP_ID_125 = 125;

  private static final int GROUP_ID_177 = 177;

  private static final int GROUP_ID_229 = 229;

  private static final int GROUP_ID_281 = 281;

  private static final int GROUP_ID_333 = 333;

  private static final int GROUP_ID_385 = 385;

  private static final int GROUP_ID_22 = 22;

  private static final int GROUP_ID_74 = 74;

  private static final int GROUP_ID_126 = 126;

  private static final int GROUP_ID_178 = 178;

  private static final int GROUP_ID_230 = 230;

  private static final int GROUP_ID_282 = 282;

  private static final int GROUP_ID_334 = 334;

  private static final int GROUP_ID_386 = 386;

  private static final int GROUP_ID_23 = 23;

  private static final int GROUP_ID_75 = 75;

  private static final int GROUP_ID_127 = 127;

  private static final int GROUP_ID_179 = 179;

  private static final int GROUP_ID_231 = 231;

  private static final int GROUP_ID_283 = 283;

  private static final int GROUP_ID_335 = 335;

  private static final int GROUP_ID_387 = 387;

  private static final int GROUP_ID_24 = 24;

  private static final int GROUP_ID_76 = 76;

  private static final int GROUP_ID_128 = 128;

  private static final int GROUP_ID_180 = 180;

  private static final int GROUP_ID_232 = 232;

  private static final int GROUP_ID_284 = 284;

  private static final int GROUP_ID_336 = 336;

  private static final int GROUP_ID_388 = 388;

  private static final int GROUP_ID_25 = 25;

  private static final int GROUP_ID_77 = 77;

  private static final int GROUP_ID_129 = 129;

  private static final int GROUP_ID_181 = 181;

  private static final int GROUP_ID_233 = 233;

  private static final int GROUP_ID_285 = 285;

  private static final int GROUP_ID_337 = 337;

  private static final int GROUP_ID_389 = 389;

  private static final int GROUP_ID_26 = 26;

  private static final int GROUP_ID_78 = 78;

  private static final int GROUP_ID_130 = 130;

  private static final int GROUP_ID_182 = 182;

  private static final int GROUP_ID_234 = 234;

  private static final int GROUP_ID_286 = 286;

  private static final int GROUP_ID_338 = 338;

  /**
   * 390 closes the last run. With it, every integer from 1 to 412 has been declared exactly once.
   * The 22 runs of 8 starting at 27 to 48, the 4 runs of 7 starting at 49 to 52, and the 26 runs
   * of 8 starting at 1 to 26 make 176 + 28 + 208 = 412.
   */
  private static final int GROUP_ID_390 = 390;

  /**
   * Sized to 412 because that is the number of distinct group ids, 1 through 412. One entry per id
   * therefore never makes the backing arrays grow. An id above 412 would still work, but inserting
   * past the capacity reallocates the arrays. Keys are kept sorted and found by binary search, so
   * inserting in ascending key order only appends. Inserting out of order shifts later entries on
   * each insert. A get on a key with no entry returns 0 by default. The smallest id is 1, so a 0
   * result is never a real group id. That stays true only while no constant is set to 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(412);
}
