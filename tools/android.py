#!/usr/bin/env python3
"""Android steps of the Maven build, run by exec-maven-plugin in the android-libs module with the app's
src/main folder as its argument.

Maven puts no AAR on a class path and knows no Android resources, so this:
- unpacks each AAR that target/aars.txt lists (dependency:build-classpath) and puts its classes on the
  class path (target/classes);
- rewrites the library resources the three ways Debian's aapt 1 needs, merges the library manifests
  into the app's, and has aapt build R.java (for the app and each library package) and the resource apk;
- tells Robolectric, through the module's jar, where the merged manifest and the resource apk are;
- relocates the parcelize compiler plugin from the embeddable compiler's package names to the plain
  compiler's, which kotlin-maven-plugin runs.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", TOOLS)


def name_of(element):
    return element.get("{%s}name" % ANDROID)


def fix_res(res):
    """aapt 1 knows no <id name=""/>, no format on android: attrs and no forward @id/ references."""
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith(".xml"):
                continue
            text = original = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b([^>]*?)\bformat="[^"]*"([^>]*?name="android:[^"]*")',
                              r'<attr\1\2', text)
                text = re.sub(r'(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s*\bformat="[^"]*"',
                              r'\1', text)
            elif folder.split("-")[0] in ("layout", "xml", "menu"):
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                open(path, "w", encoding="utf-8").write(text)


def merge_manifests(app_manifest, out, libraries):
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    package = root.get("package")
    application = root.find("application")
    permissions = {name_of(p) for p in root.findall("uses-permission")}
    for library in libraries:
        if not os.path.exists(library):
            continue
        lib = ET.parse(library).getroot()
        for permission in lib.findall("uses-permission"):
            if name_of(permission) not in permissions:
                permissions.add(name_of(permission))
                root.insert(0, permission)
        lib_application = lib.find("application")
        if lib_application is None:
            continue
        for child in lib_application:
            if child.get("{%s}node" % TOOLS) == "remove":
                continue
            same = [e for e in application.findall(child.tag) if name_of(e) == name_of(child)]
            if same:
                names = {name_of(e) for e in same[0]}
                same[0].extend(e for e in child if name_of(e) not in names)
            else:
                application.append(child)
    for element in root.iter():
        for key, value in list(element.attrib.items()):
            if key.startswith("{%s}" % TOOLS):
                del element.attrib[key]
            elif "${applicationId}" in value:
                element.set(key, value.replace("${applicationId}", package))
    tree.write(out, encoding="utf-8", xml_declaration=True)
    return package


def relocate_class(data, old, new):
    """Rewrites the UTF-8 constants of a class file; the rest of the file is kept as it is."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for o, n in zip(old, new):
                text = text.replace(o, n)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def relocate_jar(source, target):
    old = [b"org/jetbrains/kotlin/com/intellij/", b"org.jetbrains.kotlin.com.intellij."]
    new = [b"com/intellij/", b"com.intellij."]
    with zipfile.ZipFile(source) as zin, zipfile.ZipFile(target, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = relocate_class(data, old, new)
            elif item.filename.startswith("META-INF/services/"):
                for o, n in zip(old, new):
                    data = data.replace(o, n)
            zout.writestr(item.filename, data)


def main(app):
    target = "target"
    unpacked = os.path.join(target, "aar")
    generated = os.path.join(target, "generated-sources", "r")
    classes = os.path.join(target, "classes")
    shutil.rmtree(unpacked, ignore_errors=True)
    shutil.rmtree(generated, ignore_errors=True)
    for folder in (unpacked, generated, classes):
        os.makedirs(folder, exist_ok=True)

    res_dirs, packages, manifests = [], [], []
    for aar in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep):
        folder = os.path.join(unpacked, os.path.basename(aar)[:-len(".aar")])
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        jars = [os.path.join(folder, "classes.jar")]
        if os.path.isdir(os.path.join(folder, "libs")):
            jars += [os.path.join(folder, "libs", j) for j in os.listdir(os.path.join(folder, "libs"))]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
        manifest = os.path.join(folder, "AndroidManifest.xml")
        manifests.append(manifest)
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs += ["-S", res]
            packages.append(ET.parse(manifest).getroot().get("package"))

    merged = os.path.join(target, "AndroidManifest.xml")
    package = merge_manifests(os.path.join(app, "AndroidManifest.xml"), merged, manifests)
    apk = os.path.join(target, "resources.ap_")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged, "-S", os.path.join(app, "res")]
                   + res_dirs + ["--extra-packages", ":".join(dict.fromkeys(packages)), "-I", FRAMEWORK,
                                 "-J", generated, "-F", apk], check=True)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(merged))
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        f.write("android_custom_package=%s\n" % package)

    plugins = os.path.join(target, "plugins")
    relocate_jar(os.path.join(plugins, "kotlin-parcelize-compiler.jar"), os.path.join(plugins, "parcelize.jar"))


if __name__ == "__main__":
    main(sys.argv[1])
