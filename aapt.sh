#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR dependency into target/aar/.
# 1. unzips each AAR and puts its classes.jar on the class path (extracted into target/classes);
# 2. compiles app + library resources (and assets) with aapt v1 into target/app.ap_, read by Robolectric,
#    and generates R.java for the app and for every library package (same ids) in target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=target
res=(-S src/main/res) assets=() pkgs=(com.selvetor.android.fawryplugin)
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in "$T"/aar/*.aar; do
  [ -f "$aar" ] || continue
  d="${aar%.aar}"
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$T/generated-sources/r"
# The packaged manifest and resource table name the application id, while R keeps the code's
# package (as a Gradle namespace does), so android.resource:// URIs name the installed package.
sed 's/package="com.codeProeDrMohamedAyman.codeProeDrMohamedAyman"/package="com.sampleacademy.sampleacademy"/' \
  src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.codeProeDrMohamedAyman.codeProeDrMohamedAyman \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
